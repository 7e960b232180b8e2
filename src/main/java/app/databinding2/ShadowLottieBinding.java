package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melsania.helper.view.ShadowView;

/**
 * View references for a shadow card holding a Lottie animation. contentInclude is the binding of
 * an included layout, not a view.
 */
public abstract class ShadowLottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageLabelBaseBinding contentInclude;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ShadowView shadowCard;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow this order, not the field order. Three are TextViews, so a swap compiles but
   * binds the wrong text.
   */
  protected ShadowLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowView shadowCard, TextView titleText, TextView descriptionText,
      ImageLabelBaseBinding contentInclude, LottieAnimationView animationView,
      LinearLayout buttonContainer, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonContainer = buttonContainer;
    this.contentInclude = contentInclude;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.shadowCard = shadowCard;
    this.titleText = titleText;
  }
}
