package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.SingleTextBinding;

import com.ixbelio.android.R;
import com.melsania.helper.view.ShadowView;

public class ReimbursementRequestBinding extends PatientDetailsFormBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // 32 slots: root 0, host 1, includes 2 and 3, then ids 4 to 31. The size must match the
        // count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(32);
        sIncludes = includedLayouts;
        // Parent slot 0, the root, hosts the include at slot 3. Parent slot 1 hosts the include at
        // slot 2, nested inside it.
        includedLayouts.setIncludes(0, new String[]{"layout_request_reimbursment"}, new int[]{3}, new int[]{R.layout.layout_request_reimbursment});
        includedLayouts.setIncludes(1, new String[]{"layout_reimbursement_banner"}, new int[]{2}, new int[]{R.layout.layout_reimbursement_banner});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollViewLayout, 4);
        sViewsWithIds.put(R.id.textview_name, 5);
        sViewsWithIds.put(R.id.editext_name, 6);
        sViewsWithIds.put(R.id.textview_amount, 7);
        sViewsWithIds.put(R.id.editext_amount, 8);
        sViewsWithIds.put(R.id.textview_date, 9);
        sViewsWithIds.put(R.id.parent_date, 10);
        sViewsWithIds.put(R.id.editext_date, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.upload_text, 13);
        sViewsWithIds.put(R.id.parent_view, 14);
        sViewsWithIds.put(R.id.select_more_invoice, 15);
        sViewsWithIds.put(R.id.upload_text1, 16);
        sViewsWithIds.put(R.id.parent_view1, 17);
        sViewsWithIds.put(R.id.select_more_prescription, 18);
        sViewsWithIds.put(R.id.upload_mer, 19);
        sViewsWithIds.put(R.id.parent_mer, 20);
        sViewsWithIds.put(R.id.select_more_mer, 21);
        sViewsWithIds.put(R.id.parent_emergency, 22);
        sViewsWithIds.put(R.id.text_labs, 23);
        sViewsWithIds.put(R.id.upload_text_labs, 24);
        sViewsWithIds.put(R.id.parent_labs_preview, 25);
        sViewsWithIds.put(R.id.select_more_labs, 26);
        sViewsWithIds.put(R.id.text_med, 27);
        sViewsWithIds.put(R.id.upload_text_medicine, 28);
        sViewsWithIds.put(R.id.parent_medicine_preview, 29);
        sViewsWithIds.put(R.id.select_more_medicine, 30);
        sViewsWithIds.put(R.id.progress, 31);
    }

    public ReimbursementRequestBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes this one pending.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Super was told of 2 observed fields, so the all-dirty bit is 1 << 2 = 4.
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
        // Each child is flushed immediately, after this binding's flag has been cleared.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    private ReimbursementRequestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Each cast must match
        // the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, view, 2, (SingleTextBinding) bindings[3], (EditText) bindings[8], (TextView) bindings[11], (EditText) bindings[6], (FourTextBinding) bindings[2], (LinearLayout) bindings[1], (ShadowView) bindings[10], (LinearLayout) bindings[22], (LinearLayout) bindings[25], (LinearLayout) bindings[29], (LinearLayout) bindings[20], (LinearLayout) bindings[14], (LinearLayout) bindings[17], (ProgressBar) bindings[31], (ScrollView) bindings[4], (TextView) bindings[15], (TextView) bindings[26], (TextView) bindings[30], (TextView) bindings[21], (TextView) bindings[18], (Spinner) bindings[12], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[24], (TextView) bindings[28]);
        // Both included bindings are contained before invalidateAll below, so their rebind
        // requests reach this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.header);
        // The root is located by its tag rather than by id, so the tag is cleared after mapping.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.formLayout.setTag(null);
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
