package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddressTypeLayoutHelperBinding;
import app.ui.binding.TextConstraintBinding;

import shared.IncludeIds;
import ids.ViewIds;

public class FormEditBindingImpl extends FormEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Sixteen slots: 0 is the root ConstraintLayout, 1 to 4 the included layouts, and 5 to 15
        // the views in viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1 becomes emailLayout, 2 stateLayout, 3 addressLayout and 4 phoneLayout. The three
        // address_type_layout_helper includes share IncludeIds.f.
        includes.setIncludes(0, new String[]{"address_type_layout_helper", "address_type_layout_helper",
                "address_type_layout_helper", "button_view_details"},
                new int[]{1, 2, 3, 4}, new int[]{
                        IncludeIds.f, IncludeIds.f,
                        IncludeIds.f, IncludeIds.l});
        viewsWithIds = new SparseIntArray();
        // Indices must match the casts in the private constructor, for example 5 is clearIcon, 6
        // zipField, 12 nameField and 15 searchIcon.
        viewsWithIds.put(ViewIds.q, 5);
        viewsWithIds.put(ViewIds.A2, 6);
        viewsWithIds.put(ViewIds.O3, 7);
        viewsWithIds.put(ViewIds.t3, 8);
        viewsWithIds.put(ViewIds.C3, 9);
        viewsWithIds.put(ViewIds.F3, 10);
        viewsWithIds.put(ViewIds.G3, 11);
        viewsWithIds.put(ViewIds.e, 12);
        viewsWithIds.put(ViewIds.x1, 13);
        viewsWithIds.put(ViewIds.a1, 14);
        viewsWithIds.put(ViewIds.X0, 15);
    }

    public FormEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Included bindings are asked outside the lock and only when this binding's own flags are
        // clear; the first dirty one ends the check.
        if(this.emailLayout.hasPendingBindings()) {
            return true;
        }
        if(this.stateLayout.hasPendingBindings()) {
            return true;
        }
        if(this.addressLayout.hasPendingBindings()) {
            return true;
        }
        if(this.phoneLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16L is 1 << 4, the bit just above the four local fields passed to super.
            this.mDirtyFlags = 16L;
        }
        this.emailLayout.invalidateAll();
        this.stateLayout.invalidateAll();
        this.addressLayout.invalidateAll();
        this.phoneLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Each included binding runs after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.emailLayout);
        ViewDataBinding.executeBindingsOn(this.stateLayout);
        ViewDataBinding.executeBindingsOn(this.addressLayout);
        ViewDataBinding.executeBindingsOn(this.phoneLayout);
    }

    private FormEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 4, (EditText) bindings[12], (TextConstraintBinding) bindings[4], (ImageView) bindings[5], (AddressTypeLayoutHelperBinding) bindings[1], (ImageView) bindings[15], (View) bindings[14], (EditText) bindings[13], (AddressTypeLayoutHelperBinding) bindings[3], (EditText) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[7], (AddressTypeLayoutHelperBinding) bindings[2]);
        // All four included bindings are registered as contained before invalidateAll() runs at the end.
        this.setContainedBinding(this.phoneLayout);
        this.setContainedBinding(this.emailLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setContainedBinding(this.addressLayout);
        this.setContainedBinding(this.stateLayout);
        this.setRootTag(root);
        this.invalidateAll();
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
