package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binds a ConstraintLayout screen with an included top app bar, a progress view, a list and an
 * add-dependent area.
 */
public class PrescriptionUploadBinding3 extends LinearRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Seven slots: 0 is the root, 1 the include and 2 to 6 the views with IDs.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The root contains the "top_app_bar_layout" include, and its binding goes to slot 1.
        includedLayouts.setIncludes(0, new String[] {"top_app_bar_layout"}, new int[] {1}, new int[] {com.ixbelio.android.R.layout.top_app_bar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.progress_dialog, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.reyclerView, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.addDependentLayout, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.addDependentButton, 5);
        viewsWithIds.put(com.fenlelia.leku.R.id.upload_prescription, 6);
    }

    public PrescriptionUploadBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private PrescriptionUploadBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the observed include, which owns bit 0x1. The arguments follow the base
        // constructor's order, not slot order.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ImageLabelBaseBinding) bindings[1]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[6]
                );
        // This needs emptyInclude, so it must run after super has assigned it.
        setContainedBinding(this.emptyInclude);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is invalidate-all, because bit 0x1 belongs to the observed include.
            dirtyFlags = 0x2L;
        }
        // The include is invalidated too, so it is rebound along with this binding.
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then the include's bindings are run.
        ViewDataBinding.executeBindingsOn(this.emptyInclude);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
