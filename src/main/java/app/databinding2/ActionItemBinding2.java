package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * divider is typed as plain View, so only View methods are available on it without a cast.
 */
public abstract class ActionItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * titleText, valueText, subtitleText and actionText are all TextView. Their argument order is
   * not checked by the compiler.
   */
  protected ActionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View divider, TextView titleText, ImageView iconImage,
      TextView valueText, TextView subtitleText, TextView actionText, ConstraintLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.actionLayout = actionLayout;
  }
}
