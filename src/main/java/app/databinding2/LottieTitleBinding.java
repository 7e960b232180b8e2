package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding with an animation between two texts.
 */
public abstract class LottieTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText are both TextViews, so their order must match.
   */
  protected LottieTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LottieAnimationView animationView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.animationView = animationView;
    this.subtitleText = subtitleText;
  }
}
