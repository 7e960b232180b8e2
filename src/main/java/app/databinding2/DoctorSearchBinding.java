package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageEditTextBinding;

import com.ixbelio.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class DoctorSearchBinding extends ProgressListBinding7 {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(14);
        sIncludes = includedLayouts;
        // All three includes sit directly under the root (slot 0) and take slots 1 to 3. Ids then
        // fill 4 to 13, giving 14 in total.
        includedLayouts.setIncludes(0, new String[]{"search_layout", "layout_no_doctor_found_normal", "layout_no_doctor_found_intimation"}, new int[]{1, 2, 3}, new int[]{R.layout.search_layout, R.layout.layout_no_doctor_found_normal, R.layout.layout_no_doctor_found_intimation});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout10, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.change_location, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.place_name, 8);
        sViewsWithIds.put(R.id.view37, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.addSpecialistLayout, 11);
        sViewsWithIds.put(R.id.add_doctor, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }

    public DoctorSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here.
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.summaryView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Super was told of 3 observed fields, so the all-dirty bit is 1 << 3 = 8, above the
            // low three bits.
            this.mDirtyFlags = 8;
        }
        // Each included binding is invalidated too, since setting this flag alone would not
        // refresh them.
        this.bottomBar.invalidateAll();
        this.summaryView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared first, so a change arriving during these calls marks the binding dirty
        // again instead of being lost.
        ViewDataBinding.executeBindingsOn(this.bottomBar);
        ViewDataBinding.executeBindingsOn(this.summaryView);
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    private DoctorSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (TextView) bindings[12], (LinearLayout) bindings[11], (AppCompatImageView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (LottieSummaryBinding) bindings[3], (ShadowRelativeBinding) bindings[2], (TextView) bindings[8], (LinearProgressIndicator) bindings[10], (RecyclerView) bindings[13], (ImageEditTextBinding) bindings[1], (TextView) bindings[7], (View) bindings[9]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Included bindings are contained before invalidateAll below, so their rebind requests go
        // through this binding.
        setContainedBinding(this.headerView);
        setContainedBinding(this.summaryView);
        setContainedBinding(this.bottomBar);
        setRootTag(view);
        invalidateAll();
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
