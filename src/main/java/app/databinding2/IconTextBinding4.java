package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {

  public final TextView actionText;

  public final ImageView arrowIcon;

  public final TextView descText;

  public final View dividerView;

  public final TextView titleText;

  /**
   * Three TextView parameters appear in a row. This order, not the field order, decides which view
   * each field receives.
   */
  protected IconTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, TextView titleText, TextView descText, TextView actionText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.descText = descText;
    this.actionText = actionText;
    this.dividerView = dividerView;
  }
}
