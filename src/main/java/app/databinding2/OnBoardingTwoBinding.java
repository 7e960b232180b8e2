package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for the second onboarding layout, with a guideline, three icons and two texts.
 */
public abstract class OnBoardingTwoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The three ImageViews and two TextViews are positional, so a swap compiles but wires the wrong
   * view.
   */
  protected OnBoardingTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Uses DataBindingUtil's default component. Passing a parent keeps the root's layout_
   * attributes.
   */
  @NonNull
  public static OnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: prefer the three-argument form.
   */
  @Deprecated
  @NonNull
  public static OnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource must hold each view above with a matching type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_two, parent, attachToParent, component);
  }
}
