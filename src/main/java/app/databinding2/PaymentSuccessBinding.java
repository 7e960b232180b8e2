package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;
import com.melsania.helper.view.ShadowView;

/**
 * Binds the payment success screen, whose root includes top_app_bar_with_need_help_purple. Binding
 * work forwards to that included binding.
 */
public class PaymentSuccessBinding extends BuySmartWatchSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0, the included header at 1, and ids at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"top_app_bar_with_need_help_purple"}, new int[]{1}, new int[]{R.layout.top_app_bar_with_need_help_purple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieBackgroundAnimationView, 2);
        sViewsWithIds.put(R.id.buttonParentLayout, 3);
        sViewsWithIds.put(R.id.lottieForegroundAnimationView, 4);
        sViewsWithIds.put(R.id.payment_success_label, 5);
        sViewsWithIds.put(R.id.payment_success_desc, 6);
        sViewsWithIds.put(R.id.info_icon, 7);
        sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 8);
        sViewsWithIds.put(R.id.continue_btn, 9);
        sViewsWithIds.put(R.id.continue_btn_text, 10);
    }

    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRootView;

    public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field for the included binding at slot 1.
        super(bindingComponent, root, 1
            , (ShadowView) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (app.databinding2.ProgramHeaderBinding) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // After this, rebind requests from expandableSection are routed through this binding. It
        // must follow super, which assigns the field.
        setContainedBinding(expandableSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is held by the observed field, so a full refresh uses bit 1.
                mDirtyFlags = 0x2L;
        }
        expandableSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so executePendingBindings
        // also reaches it.
        if (expandableSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so an invalidation during the child's pass
        // leaves a fresh pending bit.
        executeBindingsOn(expandableSection);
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
