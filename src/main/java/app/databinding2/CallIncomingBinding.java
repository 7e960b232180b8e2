package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CallIncomingBinding extends ItemCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    static {
        // No includes. There are seven slots: the root at 0 and six views found by id at 1 to 6.
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.ixbelio.android.R.id.top_gradient_background, 1);
        sparseViewIds.put(com.ixbelio.android.R.id.rejectImageView, 2);
        sparseViewIds.put(com.ixbelio.android.R.id.acceptImageView, 3);
        sparseViewIds.put(com.ixbelio.android.R.id.rejectCallTextView, 4);
        sparseViewIds.put(com.ixbelio.android.R.id.acceptCallTextView, 5);
        sparseViewIds.put(com.ixbelio.android.R.id.doctorNameTextView, 6);
    }

    public CallIncomingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
    }
    private CallIncomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots. Each cast must match its slot: bindings[3] is acceptImageView
        // and must be an ImageFilterView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields the first free bit is bit 0, hence 0x1.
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
            // Clearing the flag completes the pass, since there are no expressions or includes to
            // bind.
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
