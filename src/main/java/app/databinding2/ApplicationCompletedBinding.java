package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binding for the application-completed layout, with an animation, texts, a nested binding and a
 * bottom bar.
 */
public abstract class ApplicationCompletedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * A nested binding, not a View; its views are reached through it.
   */
  @NonNull
  public final ImageLabelBaseBinding includedEmptyState;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * The four TextViews are positional. Swapping any two compiles but binds the wrong text.
   */
  protected ApplicationCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout contentLayout, TextView titleText,
      TextView subtitleText, TextView detailText, TextView footerText,
      ImageLabelBaseBinding includedEmptyState, RelativeLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.includedEmptyState = includedEmptyState;
    this.bottomBar = bottomBar;
  }

  /**
   * Delegates with DataBindingUtil's default component. A null parent drops the root's layout_
   * attributes.
   */
  @NonNull
  public static ApplicationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: prefer the three-argument inflate.
   */
  @Deprecated
  @NonNull
  public static ApplicationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every field above must match a view of this type in the layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_application_completed, parent, attachToParent, component);
  }
}
