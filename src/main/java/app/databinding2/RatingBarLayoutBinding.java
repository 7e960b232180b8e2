package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * View references for rating_bar_layout; summaryInput is the binding of an included layout rather
 * than a view.
 */
public abstract class RatingBarLayoutBinding extends ViewDataBinding {
  public final LinearLayout rating;

  public final AppCompatRatingBar ratingView;

  public final ConsultationSummaryBinding summaryInput;

  public final TextView tvRating;

  protected RatingBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rating, AppCompatRatingBar ratingView, ConsultationSummaryBinding summaryInput,
      TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.ratingView = ratingView;
    this.summaryInput = summaryInput;
    this.tvRating = tvRating;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false it stays detached and
   * root only supplies layout params.
   */
  public static RatingBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (RatingBarLayoutBinding)inflateInternal(inflater, R.layout.rating_bar_layout, root, attachToRoot, component);
  }
}
