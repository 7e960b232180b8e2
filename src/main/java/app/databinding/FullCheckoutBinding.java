package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.helper.utils.ConstraintLayoutWithDisableSupport;

import feature.ViewIds;
import shared.IncludeIds;
import app.ui.binding.AddressSectionBinding;
import sharedbinding.ButtonProceedBinding;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binds the full checkout layout: three includes, two untagged flow layouts and 35 views with ids.
 * There are no expressions of its own.
 */
public class FullCheckoutBinding extends CheckoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    static {
        // There are 41 slots: 0 is the root, 1 and 2 are flow layouts found by tag, 3 to 5 are
        // includes and 6 to 40 come from ids. The count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // All three includes sit directly under the root. Names, slots and layout ids line up by
        // position.
        sIncludes.setIncludes(0, new String[]{
                "top_app_bar_layout", "button_proceed", "button_payment"
        }, new int[]{3, 4, 5},new int[]{ IncludeIds.top_app_bar_layout, IncludeIds.button_proceed, IncludeIds.button_payment});

        sViewsWithIds = new SparseIntArray();
        // The progress_bar id lands in slot 6, which is cast to LinearProgressIndicator and fills
        // progressIndicator.
        sViewsWithIds.put(ViewIds.progress_bar, 6);
        sViewsWithIds.put(ViewIds.scroll_view, 7);
        sViewsWithIds.put(ViewIds.container, 8);
        sViewsWithIds.put(ViewIds.footer_layout, 9);
        sViewsWithIds.put(ViewIds.loading_animation, 10);
        sViewsWithIds.put(ViewIds.discount_text, 11);
        sViewsWithIds.put(ViewIds.extra_layout, 12);
        sViewsWithIds.put(ViewIds.subtitle_text, 13);
        sViewsWithIds.put(ViewIds.address_layout, 14);
        sViewsWithIds.put(ViewIds.avatar_image, 15);
        sViewsWithIds.put(ViewIds.address_text, 16);
        sViewsWithIds.put(ViewIds.item_recycler, 17);
        // price_text (slot 18) reaches priceText through the parameter named noticeText.
        // amount_text (slot 22) reaches amountText through addressText.
        sViewsWithIds.put(ViewIds.price_text, 18);
        sViewsWithIds.put(ViewIds.total_text, 19);
        sViewsWithIds.put(ViewIds.constraint_root, 20);
        sViewsWithIds.put(ViewIds.icon_image, 21);
        sViewsWithIds.put(ViewIds.amount_text, 22);
        sViewsWithIds.put(ViewIds.divider_top, 23);
        sViewsWithIds.put(ViewIds.title_text, 24);
        sViewsWithIds.put(ViewIds.hint_text, 25);
        sViewsWithIds.put(ViewIds.coupon_layout, 26);
        sViewsWithIds.put(ViewIds.left_column, 27);
        sViewsWithIds.put(ViewIds.badge_layout, 28);
        sViewsWithIds.put(ViewIds.status_icon, 29);
        sViewsWithIds.put(ViewIds.badge_text, 30);
        sViewsWithIds.put(ViewIds.divider_bottom, 31);
        sViewsWithIds.put(ViewIds.bottom_bar, 32);
        sViewsWithIds.put(ViewIds.notice_text, 33);
        sViewsWithIds.put(ViewIds.status_text, 34);
        sViewsWithIds.put(ViewIds.summary_layout, 35);
        sViewsWithIds.put(ViewIds.header_text, 36);
        sViewsWithIds.put(ViewIds.divider_middle, 37);
        sViewsWithIds.put(ViewIds.right_column, 38);
        sViewsWithIds.put(ViewIds.expiry_text, 39);
        sViewsWithIds.put(ViewIds.extra_text, 40);
    }

    public FullCheckoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        FullCheckoutBinding fullCheckout = this;
        synchronized (fullCheckout) {
            if (fullCheckout.mDirtyFlags != 0)
                return true;
        }
        // Reports pending if any of the three includes has unbound changes, even when this binding
        // is clean.
        if (fullCheckout.topAppBar.hasPendingBindings())
            return true;
        if (fullCheckout.buttonProceed.hasPendingBindings())
            return true;
        if (fullCheckout.buttonPayment.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        FullCheckoutBinding fullCheckout = this;
        synchronized (fullCheckout) {
            // There are three local fields, so the invalidate-all bit is 1 << 3 = 8.
            fullCheckout.mDirtyFlags = 8;
        }
        fullCheckout.topAppBar.invalidateAll();
        fullCheckout.buttonProceed.invalidateAll();
        fullCheckout.buttonPayment.invalidateAll();
        fullCheckout.requestRebind();
    }

    @Override
    protected void executeBindings() {
        FullCheckoutBinding fullCheckout = this;
        synchronized (fullCheckout) {
            fullCheckout.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(fullCheckout.topAppBar);
        ViewDataBinding.executeBindingsOn(fullCheckout.buttonProceed);
        ViewDataBinding.executeBindingsOn(fullCheckout.buttonPayment);
    }

    private FullCheckoutBinding(DataBindingComponent component, View root, Object[] rawBindings) {
        // Arguments follow CheckoutBinding's parameter order, not slot order. Slot 2 fills
        // tagFlowLayout and slot 1 fills optionFlowLayout.
        super(component, root, 3, (LinearLayout) rawBindings[8]
                ,(TextView) rawBindings[24]
                ,(TextView) rawBindings[13]
                ,(TextView) rawBindings[36]
                ,(View) rawBindings[23]
                ,(View) rawBindings[31]
                ,(View) rawBindings[37]
                ,(FlowLayout) rawBindings[2]
                ,(TextView) rawBindings[18]
                ,(ImageView) rawBindings[21]
                ,(ConstraintLayoutWithDisableSupport) rawBindings[20]
                ,(TextView) rawBindings[22]
                ,(ImageLabelBaseBinding) rawBindings[3]
                ,(LinearLayout) rawBindings[35]
                ,(LottieAnimationView) rawBindings[10]
                ,(RecyclerView) rawBindings[17]
                ,(LinearLayout) rawBindings[9]
                ,(TextView) rawBindings[11]
                ,(TextView) rawBindings[19]
                ,(NestedScrollView) rawBindings[7]
                ,(LinearLayout) rawBindings[26]
                ,(ImageFilterView) rawBindings[15]
                ,(LinearLayout) rawBindings[14]
                ,(TextView) rawBindings[16]
                ,(AddressSectionBinding) rawBindings[5]
                ,(RelativeLayout) rawBindings[32]
                ,(TextView) rawBindings[33]
                ,(TextView) rawBindings[25]
                ,(FlowLayout) rawBindings[1]
                ,(ButtonProceedBinding) rawBindings[4]
                ,(LinearProgressIndicator) rawBindings[6]
                ,(TextView) rawBindings[34]
                ,(ImageView) rawBindings[29]
                ,(TextView) rawBindings[30]
                ,(RelativeLayout) rawBindings[28]
                ,(LinearLayout) rawBindings[27]
                ,(LinearLayout) rawBindings[38]
                ,(TextView) rawBindings[39]
                ,(LinearLayout) rawBindings[12]
                ,(TextView) rawBindings[40]);
        FullCheckoutBinding fullCheckout = this;
        // The two flow layouts and the root were located by tag, so their tags are cleared. Views
        // with ids need no cleanup.
        fullCheckout.tagFlowLayout.setTag(null);
        fullCheckout.setContainedBinding(fullCheckout.topAppBar);
        this.root = (ConstraintLayout) rawBindings[0];
        this.root.setTag(null);
        fullCheckout.setContainedBinding(fullCheckout.buttonPayment);
        fullCheckout.optionFlowLayout.setTag(null);
        fullCheckout.setContainedBinding(fullCheckout.buttonProceed);
        fullCheckout.setRootTag(root);
        // Runs last, after every include is registered, because it dereferences all three.
        fullCheckout.invalidateAll();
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
