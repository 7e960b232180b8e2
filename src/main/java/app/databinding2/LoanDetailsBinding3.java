package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

public class LoanDetailsBinding3 extends LoanResultFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        // 24 slots: the root at 0, the included toolbar at 1, and ids 2 to 23. This must match the
        // count passed to mapBindings below.
        sIncludes = new IncludedLayouts(24);
        // Included under the root; index 1 holds its binding, which is cast to
        // ImageLabelBaseBinding below.
        sIncludes.setIncludes(0
                , new String[]{"top_app_bar_layout"}
                , new int[]{1}
                , new int[]{R.layout.top_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView3, 2);
        sViewsWithIds.put(R.id.textView261, 3);
        sViewsWithIds.put(R.id.textView262, 4);
        sViewsWithIds.put(R.id.loan_amount, 5);
        sViewsWithIds.put(R.id.lottieAnimationView, 6);
        sViewsWithIds.put(R.id.bg_yellow, 7);
        sViewsWithIds.put(R.id.fire_icon, 8);
        sViewsWithIds.put(R.id.title_interest, 9);
        sViewsWithIds.put(R.id.desc_interest, 10);
        // The superclass arguments below follow a different order from these indices, so each cast
        // must keep the index of its own id.
        sViewsWithIds.put(R.id.patient_banking_details_filled_btn, 11);
        sViewsWithIds.put(R.id.pay_section, 12);
        sViewsWithIds.put(R.id.ic_coin, 13);
        sViewsWithIds.put(R.id.you_pay_label, 14);
        sViewsWithIds.put(R.id.amount, 15);
        sViewsWithIds.put(R.id.roi_label, 16);
        sViewsWithIds.put(R.id.roi_icon, 17);
        sViewsWithIds.put(R.id.roi_tv, 18);
        sViewsWithIds.put(R.id.fee_label, 19);
        sViewsWithIds.put(R.id.fee_icon, 20);
        sViewsWithIds.put(R.id.tenure_tv, 21);
        sViewsWithIds.put(R.id.submit_btn, 22);
        sViewsWithIds.put(R.id.submit, 23);
    }

    public LoanDetailsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LoanDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 pairs with the included toolbar, as in the other layouts with
        // an include.
        super(bindingComponent, root, 1, (TextView) bindings[15]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[10]
                , (ImageView) bindings[20]
                , (TextView) bindings[19]
                , (ImageView) bindings[8]
                , (ImageView) bindings[13]
                , (TextView) bindings[5]
                , (LottieAnimationView) bindings[6]
                , (NestedScrollView) bindings[2]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[12]
                , (ImageView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (ImageLabelBaseBinding) bindings[1]
                , (TextView) bindings[14]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Without this, the toolbar would schedule its own rebinds instead of going through this
        // binding.
        setContainedBinding(this.includedToolbar);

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
        // The child is asked only after the lock is released, so the locks never nest.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Child first, then this binding's rebind, whose executeBindings runs the toolbar's
        // through executeBindingsOn.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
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
