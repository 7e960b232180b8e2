package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds six views from the item card, set once in the constructor. Two of them are
 * ImageFilterViews rather than plain ImageViews.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  public final TextView claimPayText;

  public final ImageFilterView billsView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageFilterView biview;

  public final ImageView iconView;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimPayText, ImageFilterView billsView, TextView subtitleText, TextView titleText,
      ImageFilterView biview, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimPayText = claimPayText;
    this.billsView = billsView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.biview = biview;
    this.iconView = iconView;
  }
}
