package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClaimEmailBinding extends ClaimSupportNumberBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        // Three slots: the root at 0 and the two id-mapped layouts at 1 and 2.
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.ixbelio.android.R.id.claimEmailIdLayout, 1);
        sparseViewIds.put(com.ixbelio.android.R.id.cashlessClaimEmailIdLayout, 2);
    }

    public ClaimEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }
    private ClaimEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cashlessClaimEmailIdLayout (slot 2) is passed before claimEmailIdLayout (slot 1). Both
        // are LinearLayouts, so swapping the indexes would still compile and wire each view to the
        // other's field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = 0;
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
