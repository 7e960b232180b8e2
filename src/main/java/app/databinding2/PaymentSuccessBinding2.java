package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melsania.helper.view.ShadowView;

/**
 * Binds a payment success screen: an included toolbar, two Lottie views, labels and a continue
 * button inside a ShadowView.
 */
public class PaymentSuccessBinding2 extends PaymentSuccessFitnessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Ten slots: 0 is the root, 1 the toolbar include and 2 to 9 the views with IDs. The size
        // must exceed 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The root holds the "top_app_bar_with_need_help_purple" include, whose binding (an
        // ItemHeaderBinding) goes to slot 1.
        includedLayouts.setIncludes(0, new String[] {"top_app_bar_with_need_help_purple"}, new int[] {1}, new int[] {com.ixbelio.android.R.layout.top_app_bar_with_need_help_purple});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.lottieBackgroundAnimationView, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.buttonParentLayout, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.lottieForegroundAnimationView, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.payment_success_label, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.payment_success_desc, 6);
        viewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 7);
        viewsWithIds.put(com.ixbelio.android.R.id.continue_btn, 8);
        viewsWithIds.put(com.ixbelio.android.R.id.continue_btn_text, 9);
    }

    public PaymentSuccessBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private PaymentSuccessBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 counts the observed toolbar include, which takes bit 0x1. The arguments follow the
        // base order, e.g. the ShadowView (slot 3) first and the include last.
        super(bindingComponent, root, 1
                , (ShadowView) bindings[3]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[7]
                , (LottieAnimationView) bindings[2]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ItemHeaderBinding) bindings[1]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // toolbarInclude is set by super, so this call must come after it. It marks the include as
        // contained by this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for invalidate-all, because bit 0x1 belongs to the toolbar include.
            dirtyFlags = 0x2L;
        }
        // The toolbar include is invalidated so it rebinds with this screen.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then the toolbar include's bindings are run.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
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
