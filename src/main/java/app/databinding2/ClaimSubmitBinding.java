package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with four includes, a toolbar in the root and three item layouts inside contentLayout;
 * it only forwards work to them.
 */
public class ClaimSubmitBinding extends LoanApprovalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // setIncludes(0, ...) puts top_app_bar_layout in the root at slot 2; setIncludes(1, ...)
        // puts three item layouts in contentLayout (slot 1) at slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"top_app_bar_layout"}
                , new int[]{2}
                , new int[]{com.ixbelio.android.R.layout.top_app_bar_layout});
        sIncludes.setIncludes(1
                , new String[]{"item_claim_intimation_detail", "item_loan_approval", "item_bank_details"}
                , new int[]{3, 4, 5}
                , new int[]{com.ixbelio.android.R.layout.item_claim_intimation_detail,
                        com.ixbelio.android.R.layout.item_loan_approval, com.ixbelio.android.R.layout.item_bank_details});
        // Plain views start at slot 6, after the root, contentLayout and the four includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.title, 6);
        sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.submit_btn, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.submit_btn_text, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ClaimSubmitBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ClaimSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 equals the number of includes and sets the bit layout used by mDirtyFlags.
        super(bindingComponent, root, 4
                , (app.databinding2.ShadowCardBinding3) bindings[5]
                , (app.databinding2.ShadowCardBinding4) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (app.databinding2.ShadowCardBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (app.ui.binding.ImageLabelBaseBinding) bindings[2]
        );
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.bodyInclude);
        setContainedBinding(this.footerInclude);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout is found by its tag because it hosts includes; its tag is cleared just
        // like the root's.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Four includes take bits 0 to 3, so the full-rebind flag is bit 4: 1 << 4 = 0x10.
            mDirtyFlags = 0x10L;
        }
        progressInclude.invalidateAll();
        bodyInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include is asked in turn; the first with pending work short-circuits the rest.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // children
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bodyInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerInclude);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
