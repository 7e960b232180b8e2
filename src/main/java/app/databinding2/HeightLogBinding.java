package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for the height log layout, with two buttons, a progress bar and a nested binding.
 */
public abstract class HeightLogBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding, not a View; its views are reached through it.
   */
  @NonNull
  public final ListHeaderBinding includedButtonBar;

  /**
   * primaryButton and secondaryButton are both Buttons, so swapping them compiles but swaps their
   * wiring.
   */
  protected HeightLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText, ImageView iconView,
      View divider, LinearLayout buttonRow, ProgressBar progressBar,
      ListHeaderBinding includedButtonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.divider = divider;
    this.buttonRow = buttonRow;
    this.progressBar = progressBar;
    this.includedButtonBar = includedButtonBar;
  }

  /**
   * Uses DataBindingUtil's default component. Passing a parent keeps the root's layout_
   * attributes.
   */
  @NonNull
  public static HeightLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: callers should prefer the three-argument inflate.
   */
  @Deprecated
  @NonNull
  public static HeightLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every view field above must exist with this type in the layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_height_log, parent, attachToParent, component);
  }
}
