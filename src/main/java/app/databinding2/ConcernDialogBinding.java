package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Dialog binding with no includes and no expressions. It only maps five views and tracks a pending
 * pass.
 */
public class ConcernDialogBinding extends OthersDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five id-only views take slots 1 to 5, and slot 0 is the untagged root. Six slots in
        // total, matching mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specify_concern, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.reasonEt, 3);
        sViewsWithIds.put(R.id.div1, 4);
        sViewsWithIds.put(R.id.submit_btn, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    public ConcernDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConcernDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Arguments follow the superclass parameter order, not slot order, so
        // the casts must match the layout's view types.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // The root is held only in this field. Its lookup tag is cleared after mapping.
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass, replacing the initial -1 with bit 0.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
