package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChooseDoctorBinding extends ChooseHospitalOfflineDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout16;
    static {
        // No includes. There are seven slots: the root at 0 and six id-mapped views at 1 to 6.
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.ixbelio.android.R.id.textView245, 1);
        sparseViewIds.put(com.ixbelio.android.R.id.anyDoctorFromParticularVertical, 2);
        sparseViewIds.put(com.ixbelio.android.R.id.anyVerticalTextView, 3);
        sparseViewIds.put(com.ixbelio.android.R.id.textView249, 4);
        sparseViewIds.put(com.ixbelio.android.R.id.textView565, 5);
        sparseViewIds.put(com.ixbelio.android.R.id.chooseDoctorButton, 6);
    }

    public ChooseDoctorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
    }
    private ChooseDoctorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, not the argument order. Slots 2 and 6 are
        // ConstraintLayouts; the rest are TextViews.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.rootLayout16.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind, since there are no local fields.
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
