package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageTextFrameBinding;
import app.ui.binding.TextConstraintBinding;

/**
 * Holds four included bindings (slots 1 to 4) and eleven id'd views (slots 5 to 15) beneath a
 * ConstraintLayout root at slot 0.
 */
public class PatientFormBindingImpl extends PatientFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    public PatientFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots = 1 root + 4 includes + 11 views. Adding a view or include means updating this
        // count, sIncludes and sViewsWithIds together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PatientFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot tables below. For example, slot 11 is address_input and
        // becomes addressInput, and slot 15 is dob_input and becomes dobInput, which is an
        // ImageView.
        super(bindingComponent, root, 4
                , (EditText) bindings[11], (TextConstraintBinding) bindings[4], (ImageView) bindings[5], (ImageTextFrameBinding) bindings[1]
                , (View) bindings[7], (ImageView) bindings[15], (ImageTextFrameBinding) bindings[2], (EditText) bindings[9]
                , (ImageTextFrameBinding) bindings[3], (EditText) bindings[13], (TextView) bindings[8], (TextView) bindings[10]
                , (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[6]
        );
        this.setContainedBinding(this.addressSection);
        this.setContainedBinding(this.dobIcon);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.dobSection);
        this.setContainedBinding(this.monthSection);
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
        // Any include with pending work makes the whole form pending. Own flags are checked under
        // the lock; the children are checked outside it.
        if (this.dobIcon.hasPendingBindings()) return true;
        if (this.dobSection.hasPendingBindings()) return true;
        if (this.monthSection.hasPendingBindings()) return true;
        if (this.addressSection.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding's own bit is 0x10. Each include is then reset through its own invalidateAll()
            // before requestRebind().
            dirtyFlags = 0x10L;
        }
        this.dobIcon.invalidateAll();
        this.dobSection.invalidateAll();
        this.monthSection.invalidateAll();
        this.addressSection.invalidateAll();
        requestRebind();
    }

    // pending-change flags; all bits set until the first bind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first. The includes then run in the same fixed order used in hasPendingBindings()
        // and invalidateAll().
        ViewDataBinding.executeBindingsOn(this.dobIcon);
        ViewDataBinding.executeBindingsOn(this.dobSection);
        ViewDataBinding.executeBindingsOn(this.monthSection);
        ViewDataBinding.executeBindingsOn(this.addressSection);
    }

    static {
        // indexed include
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // These are parallel arrays: names, slots 1 to 4 and layout ids must stay equal in length
        // and order. The first argument 0 places the includes directly under the root.
        sIncludes.setIncludes( 0
                , new String[] {"patient_type_layout", "patient_type_layout", "patient_type_layout", "button_view_details"}
                , new int[] {1, 2, 3, 4}
                , new int[] {sharedres.IncludeIds.patient_type_layout, sharedres.IncludeIds.patient_type_layout, sharedres.IncludeIds.patient_type_layout, sharedres.IncludeIds.button_view_details});

        {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(res.ViewIds.clear_icon, 5);
            sViewsWithIds.put(res.ViewIds.submit_label, 6);
            sViewsWithIds.put(res.ViewIds.divider, 7);
            sViewsWithIds.put(res.ViewIds.title_label, 8);
            sViewsWithIds.put(res.ViewIds.name_input, 9);
            sViewsWithIds.put(res.ViewIds.subtitle_label, 10);
            sViewsWithIds.put(res.ViewIds.address_input, 11);
            sViewsWithIds.put(res.ViewIds.error_label, 12);
            sViewsWithIds.put(res.ViewIds.email_input, 13);
            sViewsWithIds.put(res.ViewIds.hint_label, 14);
            sViewsWithIds.put(res.ViewIds.dob_input, 15);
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
