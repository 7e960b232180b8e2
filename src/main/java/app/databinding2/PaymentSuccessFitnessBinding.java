package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melsania.helper.view.ShadowView;

/**
 * Holds two separate Lottie views, animationView and successAnimation. toolbarInclude is an
 * included binding.
 */
public abstract class PaymentSuccessFitnessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ShadowView shadowCard;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final ItemHeaderBinding toolbarInclude;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow this order, not the field order. The two LottieAnimationViews share a type,
   * as do the TextViews, so a swap still compiles.
   */
  protected PaymentSuccessFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowView shadowCard, LinearLayout container, TextView titleText, ImageView iconImage,
      LottieAnimationView animationView, LottieAnimationView successAnimation, TextView primaryText,
      TextView secondaryText, ItemHeaderBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.container = container;
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.shadowCard = shadowCard;
    this.successAnimation = successAnimation;
    this.toolbarInclude = toolbarInclude;
    this.titleText = titleText;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static PaymentSuccessFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_payment_success_fitness and hands the component to the included toolbar
   * binding.
   */
  @NonNull
  @Deprecated
  public static PaymentSuccessFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_payment_success_fitness, root, attachToRoot, component);
  }
}
