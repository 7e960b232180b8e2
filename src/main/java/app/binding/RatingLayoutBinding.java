package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.ratingbar.BaseRatingBar;

/**
 * Holds the rating layout views. Container is passed from slot 0, the root, by the subclass.
 */
public abstract class RatingLayoutBinding extends ViewDataBinding {
  public final View topDivider;

  public final ConstraintLayout container;

  public final View bottomDivider;

  public final TextView titleText;

  public final BaseRatingBar ratingBar;

  protected RatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, ConstraintLayout container, View bottomDivider, TextView titleText,
      BaseRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.container = container;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
  }
}
