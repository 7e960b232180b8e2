package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.melsania.helper.ratingbar.BaseRatingBar;

/**
 * Binding for the lab feedback screen: a rating bar, a tag list, a comment field, and skip and
 * submit texts inside a scroll view.
 */
public abstract class LabsFeedbackBinding extends ViewDataBinding {
  public final TextView counterText;

  public final ConstraintLayout rootLayout;

  public final TextView errorText;

  public final EditText commentInput;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView ratingLabel;

  public final BaseRatingBar ratingBar;

  public final RecyclerView tagsList;

  public final ScrollView scrollView;

  public final TextView skipText;

  public final TextView submitText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View bottomDivider;

  /**
   * Only stores views. The rating and comment are read through the fields, since this class keeps
   * no state of its own.
   */
  protected LabsFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterText, ConstraintLayout rootLayout, TextView errorText, EditText commentInput,
      ImageView firstIcon, ImageView secondIcon, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView ratingLabel, BaseRatingBar ratingBar, RecyclerView tagsList, ScrollView scrollView,
      TextView skipText, TextView submitText, TextView subtitleText, TextView titleText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
    this.rootLayout = rootLayout;
    this.errorText = errorText;
    this.commentInput = commentInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.ratingLabel = ratingLabel;
    this.ratingBar = ratingBar;
    this.tagsList = tagsList;
    this.scrollView = scrollView;
    this.skipText = skipText;
    this.submitText = submitText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Inflates with the default component. Pass attachToRoot false when a fragment container adds
   * the view itself, or the view would be added to a parent twice.
   */
  @NonNull
  public static LabsFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static LabsFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_labs_feedback, root, attachToRoot, component);
  }
}
