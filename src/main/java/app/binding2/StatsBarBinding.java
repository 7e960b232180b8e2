package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the stats bar: four texts, a footer text and an AppCompatImageView icon. All are set
 * once by the constructor.
 */
public abstract class StatsBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional, and StatsBarBindingImpl passes them in this order.
   */
  protected StatsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView valueText, TextView countText,
      AppCompatImageView iconView, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.countText = countText;
    this.iconView = iconView;
    this.footerText = footerText;
  }
}
