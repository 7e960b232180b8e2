package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a dialog with an image, a title, a message, two divider views and continue and cancel
 * texts. There are no includes.
 */
public class DialogMessageBinding extends TextImageBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // IDs take slots 1 to 7, so mapBindings is sized 8 and slot 0 stays the root.
        viewsWithIds.put(com.ixbelio.android.R.id.imageView28, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.textView39, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.message_tv, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.view17, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.view18, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.continue_tv, 6);
        viewsWithIds.put(com.ixbelio.android.R.id.cancel_tv, 7);
    }

    public DialogMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private DialogMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base order starts with cancel_tv (slot 7) and continue_tv (slot 6). The two dividers
        // are passed as plain Views.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (View) bindings[5]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is a single flag bit because no fields are observed.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound; clearing the flag ends the rebind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
