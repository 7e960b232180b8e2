package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Layout binding with five included layouts and no binding expressions of its own. Its work is
 * mapping views and driving the included bindings in step with this one.
 */
public class ReimbursementHospitalisationBinding extends ClaimFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count of 15 must equal the count passed to mapBindings. Slots 0 to 14 each hold
        // one view or one included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // These are parallel arrays: tag name, slot index and layout resource must line up item by
        // item. The one include under slot 0 fills slot 6.
        sIncludes.setIncludes(0,
                new String[]{"layout_request_reimbursment"},
                new int[]{6},
                new int[]{R.layout.layout_request_reimbursment});
        // Four includes whose parent is the view in slot 1. They fill slots 2 to 5 in the order
        // listed.
        sIncludes.setIncludes(1,
                new String[]{"layout_hospitalisation_detail_patient", "layout_choose_reimbursment_type",
                        "layout_choose_existing_hosptilization", "layout_hospitilization_vipul_field"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_hospitalisation_detail_patient,
                        R.layout.layout_choose_reimbursment_type,
                        R.layout.layout_choose_existing_hosptilization,
                        R.layout.layout_hospitilization_vipul_field});
        // Views with an id but no expression take slots 7 to 14. Each index must be unique and
        // below 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_top_bar, 7);
        sViewsWithIds.put(R.id.backArrow, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.scrollViewLayout, 10);
        sViewsWithIds.put(R.id.choose_patient, 11);
        sViewsWithIds.put(R.id.details_text, 12);
        sViewsWithIds.put(R.id.claim_amount, 13);
        sViewsWithIds.put(R.id.text_hospital, 14);
    }

    // views
    @NonNull
    private final LinearLayout mContainer;

    public ReimbursementHospitalisationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ReimbursementHospitalisationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, one per included binding. Arguments follow the
        // superclass parameter order, not slot order, and a wrong cast throws ClassCastException
        // here.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (app.binding2.SingleTextBinding) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (app.databinding2.CardBinding) bindings[3]
                , (app.databinding2.CardLayoutBinding) bindings[4]
                , (android.widget.EditText) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (app.databinding2.StatusRowBinding) bindings[2]
                , (app.databinding2.InputFormBinding) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ScrollView) bindings[10]
                , (com.melsania.helper.view.ShadowView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
        );
        // Registering each included binding makes this binding its container, so the child's
        // rebind requests go through this one.
        this.setContainedBinding(this.toolbarBinding);

        this.setContainedBinding(this.formBinding);

        this.setContainedBinding(this.footerBinding);

        this.setContainedBinding(this.bannerBinding);

        this.setContainedBinding(this.cardBinding);

        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the included bindings are asked, so this method never holds
        // two binding monitors at once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (formBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5, just above bits 0–4 used by the five observed fields.
            mDirtyFlags = 0x20L;
        }
        // Included bindings are marked dirty before requestRebind, so the single scheduled pass
        // refreshes them too.
        bannerBinding.invalidateAll();
        formBinding.invalidateAll();
        footerBinding.invalidateAll();
        cardBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included passes run, so an invalidation arriving
            // meanwhile sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.bannerBinding);
        ViewDataBinding.executeBindingsOn(this.formBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.cardBinding);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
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
