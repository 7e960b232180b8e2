package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.melsania.helper.view.ShadowView;

/**
 * Binds the get-started screen: ten views by id and no variables, so binding only clears the
 * flags.
 */
public class GetStartedBinding extends ShadowEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Indices 1 to 10 fill slots after the root, giving the size of 11 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.info, 4);
        viewIdMap.put(R.id.phone, 5);
        viewIdMap.put(R.id.parent, 6);
        viewIdMap.put(R.id.phoneNo, 7);
        viewIdMap.put(R.id.line, 8);
        viewIdMap.put(R.id.getStartedBtn, 9);
        viewIdMap.put(R.id.next, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public GetStartedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private GetStartedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not index order. For example, bindings[9] is
        // the second view argument. Reordering either side breaks the casts.
        super(
                bindingComponent,
                root,
                0,
                ((AppCompatImageView) bindings[1]),
                ((ShadowView) bindings[9]),
                ((ImageView) bindings[3]),
                ((TextView) bindings[4]),
                ((View) bindings[8]),
                ((TextView) bindings[10]),
                ((LinearLayout) bindings[6]),
                ((TextView) bindings[5]),
                ((EditText) bindings[7]),
                ((TextView) bindings[2]));
        // The root at index 0 is a RelativeLayout kept privately here, not passed to the parent.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 alone marks invalidation.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; this only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
