package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * divider and footerDivider are plain Views and are told apart only by name.
 */
public abstract class TextImageBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow this order, not the field order. Four TextViews and two Views share types, so
   * swaps compile silently.
   */
  protected TextImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconImage, TextView amountText,
      TextView actionText, View divider, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.amountText = amountText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.footerDivider = footerDivider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
