package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.helper.utils.ConstraintLayoutWithDisableSupport;

import app.ui.binding.AddressSectionBinding;
import sharedbinding.ButtonProceedBinding;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * Holds the checkout screen's views and its three included bindings. Subclasses pass forty views
 * by position, so swapping two parameters of the same type compiles but wires the wrong view.
 */
public abstract class CheckoutBinding extends ViewDataBinding {
    public final ImageFilterView avatarImage;

    public final LinearLayout addressLayout;

    public final TextView addressText;

    public final AddressSectionBinding buttonPayment;

    public final RelativeLayout bottomBar;

    public final TextView noticeText;

    public final TextView hintText;

    public final FlowLayout optionFlowLayout;

    public final ButtonProceedBinding buttonProceed;

    public final LinearProgressIndicator progressIndicator;

    public final TextView statusText;

    public final ImageView statusIcon;

    public final TextView badgeText;

    public final RelativeLayout badgeLayout;

    public final LinearLayout leftColumn;

    public final LinearLayout rightColumn;

    public final TextView expiryText;

    public final LinearLayout extraLayout;

    public final TextView extraText;

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView headerText;

    public final View dividerTop;

    public final View dividerBottom;

    public final View dividerMiddle;

    public final FlowLayout tagFlowLayout;

    public final TextView priceText;

    public final ImageView iconImage;

    /**
     * FullCheckoutBinding fills this from slot 20 through the parameter named root. That is not
     * the root view in slot 0.
     */
    public final ConstraintLayoutWithDisableSupport constraintRoot;

    public final TextView amountText;

    public final ImageLabelBaseBinding topAppBar;

    public final LinearLayout summaryLayout;

    public final LottieAnimationView loadingAnimation;

    public final RecyclerView itemRecycler;

    public final LinearLayout footerLayout;

    public final TextView discountText;

    public final TextView totalText;

    public final NestedScrollView scrollView;

    public final LinearLayout couponLayout;

    /**
     * Several parameter names differ from the fields they fill. noticeText fills priceText,
     * noticeText_ fills noticeText, addressText fills amountText and addressText_ fills
     * addressText. root, tagContainer and scrollContainer fill constraintRoot, tagFlowLayout and
     * scrollView. Check the assignments, not the names, before changing this list.
     */
    protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView titleText, TextView subtitleText, TextView headerText, View dividerTop, View dividerBottom, View dividerMiddle, FlowLayout tagContainer, TextView noticeText, ImageView iconImage, ConstraintLayoutWithDisableSupport root, TextView addressText, ImageLabelBaseBinding topAppBar, LinearLayout summaryLayout, LottieAnimationView loadingAnimation, RecyclerView itemRecycler, LinearLayout footerLayout, TextView discountText, TextView totalText, NestedScrollView scrollContainer, LinearLayout couponLayout, ImageFilterView avatarImage, LinearLayout addressLayout, TextView addressText_, AddressSectionBinding buttonPayment, RelativeLayout bottomBar, TextView noticeText_, TextView hintText, FlowLayout optionFlowLayout, ButtonProceedBinding buttonProceed, LinearProgressIndicator progressIndicator, TextView statusText, ImageView statusIcon, TextView badgeText, RelativeLayout badgeLayout, LinearLayout leftColumn, LinearLayout rightColumn, TextView expiryText, LinearLayout extraLayout, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow field order rather than parameter order. Each is independent, so
        // their order has no effect.
        this.avatarImage = avatarImage;
        this.addressLayout = addressLayout;
        this.addressText = addressText_;
        this.buttonPayment = buttonPayment;
        this.bottomBar = bottomBar;
        this.noticeText = noticeText_;
        this.hintText = hintText;
        this.optionFlowLayout = optionFlowLayout;
        this.buttonProceed = buttonProceed;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.badgeText = badgeText;
        this.badgeLayout = badgeLayout;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.expiryText = expiryText;
        this.extraLayout = extraLayout;
        this.extraText = extraText;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.tagFlowLayout = tagContainer;
        this.priceText = noticeText;
        this.iconImage = iconImage;
        this.constraintRoot = root;
        this.amountText = addressText;
        this.topAppBar = topAppBar;
        this.summaryLayout = summaryLayout;
        this.loadingAnimation = loadingAnimation;
        this.itemRecycler = itemRecycler;
        this.footerLayout = footerLayout;
        this.discountText = discountText;
        this.totalText = totalText;
        this.scrollView = scrollContainer;
        this.couponLayout = couponLayout;
    }
}
