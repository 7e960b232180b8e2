package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for a Lottie animation view with a message text. Playback is controlled through
 * animationView.
 */
public abstract class LottieAnimationBinding extends ViewDataBinding {
  public final TextView messageText;

  public final LottieAnimationView animationView;

  public final RelativeLayout rootLayout;

  protected LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, LottieAnimationView animationView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.animationView = animationView;
    this.rootLayout = rootLayout;
  }
}
