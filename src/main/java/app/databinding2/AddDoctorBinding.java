package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddDoctorBinding extends AddNewDoctorBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        // Ten slots: 0 is the root, 1 the layout holding the include, 2 the included binding, and
        // 3 to 9 the views looked up by id. This must equal the count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1,
            new String[] {"layout_choose_vertical_add_doctor"},
            new int[] {2},
            new int[] {com.ixbelio.android.R.layout.layout_choose_vertical_add_doctor});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.ixbelio.android.R.id.title, 3);
        sparseViewIds.put(com.ixbelio.android.R.id.cross, 4);
        sparseViewIds.put(com.ixbelio.android.R.id.line, 5);
        sparseViewIds.put(com.ixbelio.android.R.id.name, 6);
        sparseViewIds.put(com.ixbelio.android.R.id.phoneNo, 7);
        sparseViewIds.put(com.ixbelio.android.R.id.centername, 8);
        sparseViewIds.put(com.ixbelio.android.R.id.save_btn, 9);
    }

    public AddDoctorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
    }
    private AddDoctorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the included sectionLayout. Each cast must match its slot:
        // bindings[8] is centername and must be a TextView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (app.databinding2.AddNewDoctorSectionBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // This is registered before invalidateAll so that rebind requests from the include go
        // through this binding.
        setContainedBinding(sectionLayout);
        // This is slot 1, not the inflated root at slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.secondaryInput.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, one above the single local field slot; any nonzero value counts as
                // pending.
                dirtyFlags = 0x2L;
        }
        sectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout binds no expressions of its own, so the pass only clears the flag and
            // runs the include's pending bindings synchronously.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(sectionLayout);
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
