package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;
import com.melsania.helper.view.ShadowView;

/**
 * Views of activity_buy_smart_watch_payment_success. There are two of each: icons, animations and
 * labels. The expandable section is an included layout exposed as its own binding.
 */
public abstract class BuySmartWatchSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LottieAnimationView animationOne;
    @NonNull
    public final LottieAnimationView animationTwo;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final ProgramHeaderBinding expandableSection;

    /**
     * The paired fields share types, so swapping either member of a pair compiles but binds the
     * wrong view.
     */
    protected BuySmartWatchSuccessBinding(Object component, View root, int layoutId, ShadowView shadowView, LinearLayout contentLayout, TextView titleText, ImageView iconOne, ImageView iconTwo, LottieAnimationView animationOne, LottieAnimationView animationTwo, TextView labelOne, TextView labelTwo, ProgramHeaderBinding expandableSection) {
        super(component, root, layoutId);
        this.shadowView = shadowView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.expandableSection = expandableSection;
    }

    @NonNull
    public static BuySmartWatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static BuySmartWatchSuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout params are not built by any parent. The caller
        // attaching the view supplies them.
        return (BuySmartWatchSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_smart_watch_payment_success, null, false, component);
    }
}
