package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;
import app.ui.binding.ImageTextFrameBinding;
import app.ui.binding.TextConstraintBinding;
import common.IncludeIds;

public class PatientFormImpl extends PatientFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 17 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // These includes sit inside slot 1, contentContainer, not the root. Three copies of
        // patient_type_layout fill slots 2, 3 and 4, and button_view_details fills slot 5.
        sIncludes.setIncludes(1
            , new String[] {"patient_type_layout", "patient_type_layout", "patient_type_layout", "button_view_details"}, new int[] {2, 3, 4, 5}, new int[] {IncludeIds.patientTypeLayout, IncludeIds.patientTypeLayout, IncludeIds.patientTypeLayout, IncludeIds.buttonViewDetails});
    // Slots 6 to 16 are views found by ID. Slot 0 is the root, formContainer.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.helpIcon, 6);
        sViewsWithIds.put(ViewIds.phoneLabel, 7);
        sViewsWithIds.put(ViewIds.patientDivider, 8);
        sViewsWithIds.put(ViewIds.nameLabel, 9);
        sViewsWithIds.put(ViewIds.notesInput, 10);
        sViewsWithIds.put(ViewIds.dateLabel, 11);
        sViewsWithIds.put(ViewIds.nameInput, 12);
        sViewsWithIds.put(ViewIds.addressLabel, 13);
        sViewsWithIds.put(ViewIds.phoneInput, 14);
        sViewsWithIds.put(ViewIds.notesLabel, 15);
        sViewsWithIds.put(ViewIds.clearIcon, 16);
    }
    /**
     * Not exposed by the base class. It is held only to clear its tag.
     */
    private final ConstraintLayout contentContainer;

    public PatientFormImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PatientFormImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PatientFormBinding's order, not slot order. Several are TextView or
        // EditText, so a swapped index still casts but binds the wrong view.
        super(bindingComponent, root, 4
            , (EditText) bindings[12]
            , (TextConstraintBinding) bindings[5]
            , (ImageView) bindings[6]
            , (ImageTextFrameBinding) bindings[2]
            , (View) bindings[8]
            , (ImageView) bindings[16]
            , (ImageTextFrameBinding) bindings[3]
            , (EditText) bindings[10]
            , (ImageTextFrameBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            );
        // Each included binding is registered as a child so it rebinds along with this form.
        setContainedBinding(this.detailsButton);
        setContainedBinding(this.dateSection);
        this.contentContainer = (ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        setContainedBinding(this.addressSection);
        setContainedBinding(this.contactSection);
        this.formContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn outside this binding's lock; the first with pending work
        // returns true.
        if (dateSection.hasPendingBindings()) {
            return true;
        }
        if (addressSection.hasPendingBindings()) {
            return true;
        }
        if (contactSection.hasPendingBindings()) {
            return true;
        }
        if (detailsButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit for this binding.
                mDirtyFlags = 0x10L;
        }
        // A full rebind invalidates every included child as well, so all four redraw.
        dateSection.invalidateAll();
        addressSection.invalidateAll();
        contactSection.invalidateAll();
        detailsButton.invalidateAll();
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children's pending bindings run in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(dateSection);
        ViewDataBinding.executeBindingsOn(addressSection);
        ViewDataBinding.executeBindingsOn(contactSection);
        ViewDataBinding.executeBindingsOn(detailsButton);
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
