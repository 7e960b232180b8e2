package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Form binding with one included app bar layout and no expressions of its own. It drives the
 * included binding in step with this one.
 */
public class HospitalizationFormBinding extends ClaimIntimationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count of 24 must equal the count passed to mapBindings. Slot 0 is the root,
        // slot 1 the include, and slots 2 to 23 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Parallel arrays: tag name, slot index and layout resource must line up. The include sits
        // directly under the root in slot 0.
        sIncludes.setIncludes(0,
                new String[]{"top_app_bar_layout"},
                new int[]{1},
                new int[]{R.layout.top_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_tracker, 2);
        sViewsWithIds.put(R.id.hospital_name, 3);
        sViewsWithIds.put(R.id.reason_for_hospitalization_rl, 4);
        sViewsWithIds.put(R.id.reason_for_hospitalization, 5);
        sViewsWithIds.put(R.id.drop_icon, 6);
        sViewsWithIds.put(R.id.info_icon, 7);
        sViewsWithIds.put(R.id.disease_type_rl, 8);
        sViewsWithIds.put(R.id.disease_type_tv, 9);
        sViewsWithIds.put(R.id.drop_icon_1, 10);
        sViewsWithIds.put(R.id.diseaseType, 11);
        sViewsWithIds.put(R.id.disease_types_options_recycler_view, 12);
        sViewsWithIds.put(R.id.date_of_hospitalization, 13);
        sViewsWithIds.put(R.id.date_of_hospitalization_tv, 14);
        sViewsWithIds.put(R.id.date_of_discharge, 15);
        sViewsWithIds.put(R.id.date_of_discharge_tv, 16);
        sViewsWithIds.put(R.id.tentative_hospital_charges, 17);
        sViewsWithIds.put(R.id.hospital_charges_ll, 18);
        sViewsWithIds.put(R.id.currency_symbol, 19);
        sViewsWithIds.put(R.id.hospital_charges_et, 20);
        // This id comes from a library R class, not the app's own, so the layout must use that
        // same id for the view to be found.
        sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 21);
        sViewsWithIds.put(R.id.submit_btn, 22);
        sViewsWithIds.put(R.id.submit, 23);
    }

    // views
    @NonNull
    private final RelativeLayout mRelativeRoot;

    public HospitalizationFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private HospitalizationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed field for the included binding. Arguments follow the superclass
        // parameter order, and the last one is the included binding from slot 1.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.EditText) bindings[20]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[17]
                , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
        );
        this.mRelativeRoot = (RelativeLayout) bindings[0];
        this.mRelativeRoot.setTag(null);
        // Makes this binding the container of the included one, so its rebind requests go through
        // this binding.
        this.setContainedBinding(this.progressBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock on this binding is released, so two binding monitors are never
        // held together.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, just above bit 0 used by the one observed field.
            mDirtyFlags = 0x2L;
        }
        // The included binding is marked dirty first, so the pass scheduled next refreshes it as
        // well.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the included pass, so an invalidation arriving during it is kept.
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
