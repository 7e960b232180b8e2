package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout with no includes and no bound variables; it only maps views, so
 * executeBindings has nothing to write.
 */
public class ReasonSelectionBinding extends CancellationReasonDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(com.ixbelio.android.R.id.tick_icon, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView251, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.closeButton, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.description, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.reasons_recycler_view, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.other_reason, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.other_et, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.body_divider, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.submit_btn, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReasonSelectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the highest slot used (9), or indexing into bindings would go
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReasonSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, the single full-rebind bit is bit 0, so the flag is 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
