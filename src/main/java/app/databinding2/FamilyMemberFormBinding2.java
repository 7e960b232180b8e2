package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class FamilyMemberFormBinding2 extends EmergencyContactBottomSheetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The array has 16 slots. The submit button include sits under the container at slot 1 and
        // lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(1, 
            new String[] {"button_submit_grey_disabled"},
            new int[] {2},
            new int[] {R.layout.button_submit_grey_disabled});
        viewIds = new SparseIntArray();
        // Plain ids fill slots 3 to 15, and slot 0 is the root.
        viewIds.put(R.id.person_icon, 3);
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.skipButton, 5);
        viewIds.put(R.id.line, 6);
        viewIds.put(R.id.parent_section, 7);
        viewIds.put(R.id.disclaimer_section, 8);
        viewIds.put(R.id.name, 9);
        viewIds.put(R.id.phoneNo, 10);
        viewIds.put(R.id.chooseRelation, 11);
        viewIds.put(R.id.relative_name, 12);
        viewIds.put(R.id.drop_down_imageView_vertical, 13);
        viewIds.put(R.id.checkBoxLayout, 14);
        viewIds.put(R.id.check_box, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FamilyMemberFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private FamilyMemberFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included submit button binding, which is
        // bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (app.ui.binding.LinearTextFrameBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // mboundView0 is slot 1, the include container, not the root. The root RelativeLayout at
        // slot 0 is passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the included button so it is tied to this binding's lifecycle and rebinds with
        // it.
        setContainedBinding(this.countryCodePicker);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one local field uses bit 0x1, so 0x2 is the next bit and marks a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        // The included button is invalidated too, so it does not keep its previous state.
        countryCodePicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included button has pending work.
        if (countryCodePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The button's bindings run in the same pass, after this binding clears its own flags.
        executeBindingsOn(countryCodePicker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
