package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

/**
 * Binds the views of R.layout.fragment_loan_result. includedToolbar is held as an
 * ImageLabelBaseBinding rather than as a View.
 */
public abstract class LoanResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ImageLabelBaseBinding includedToolbar;

  @NonNull
  public final TextView footerText;

  /**
   * Takes 23 views in a fixed order. Twelve are TextView, four ImageView, two RelativeLayout and
   * two LinearLayout, so a misordered call within one type still compiles and binds the wrong
   * view.
   */
  protected LoanResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout contentLayout, TextView dateText, ImageView imageView,
      TextView descriptionText, ImageView closeIcon, ImageView shareIcon, TextView amountText,
      LottieAnimationView animationView, NestedScrollView scrollView, RelativeLayout topPanel,
      RelativeLayout bottomPanel, ImageView statusIcon, TextView statusText, TextView labelText,
      TextView valueText, LinearLayout buttonLayout, TextView primaryText, TextView secondaryText,
      TextView tertiaryText, TextView footnoteText, ImageLabelBaseBinding includedToolbar,
      TextView footerText) {
    // _localFieldCount is the number of observable local fields the base class tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.imageView = imageView;
    this.descriptionText = descriptionText;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.amountText = amountText;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.buttonLayout = buttonLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footnoteText = footnoteText;
    this.includedToolbar = includedToolbar;
    this.footerText = footerText;
  }

  /**
   * Uses the default component. Pass attachToRoot false to get root's layout parameters without
   * adding the view to root.
   */
  @NonNull
  public static LoanResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply its own component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static LoanResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoanResultFragmentBinding>inflateInternal(inflater, R.layout.fragment_loan_result, root, attachToRoot, component);
  }
}
