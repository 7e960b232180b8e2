package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.melsania.helper.ratingbar.BaseRatingBar;

public abstract class FeedbackBinding2 extends ViewDataBinding {

  public final ImageView backgroundImg;

  public final EditText descriptionText;

  /**
   * A Group applies its visibility to every referenced view, so hiding it hides all of them.
   */
  public final Group groupFeedback;

  public final LinearLayout layoutContent;

  public final ProgressBar progressbar;

  public final View seperatorView;

  public final TextView titleText;

  public final BaseRatingBar tvRating;

  public final TextView tvSubmit;

  /**
   * Unlike most classes here, parameters follow the field order exactly. Keep both in step if
   * either changes.
   */
  protected FeedbackBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImg, EditText descriptionText, Group groupFeedback,
      LinearLayout layoutContent, ProgressBar progressbar, View seperatorView, TextView titleText,
      BaseRatingBar tvRating, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImg = backgroundImg;
    this.descriptionText = descriptionText;
    this.groupFeedback = groupFeedback;
    this.layoutContent = layoutContent;
    this.progressbar = progressbar;
    this.seperatorView = seperatorView;
    this.titleText = titleText;
    this.tvRating = tvRating;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Default-component form of the overload below.
   */
  public static FeedbackBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if onlineconsultation_feedback_layout maps to another
    // binding class.
    return (FeedbackBinding2) ViewDataBinding.inflateInternal(inflater,
        R.layout.onlineconsultation_feedback_layout, root, attachToRoot, component);
  }
}
