package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the feedback reason dialog, which has five reason rows, a free-text field, and title and
 * action texts.
 */
public abstract class FeedbackReasonDialogBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView cancelButton;

  /**
   * The five reason rows are separate child bindings of the FeedbackReasonItemBinding type. Each
   * exposes its own views, and they are not held in a list.
   */
  public final FeedbackReasonItemBinding reasonOption1;

  public final FeedbackReasonItemBinding reasonOption2;

  public final FeedbackReasonItemBinding reasonOption3;

  public final FeedbackReasonItemBinding reasonOption4;

  public final FeedbackReasonItemBinding reasonOption5;

  public final LinearLayout leftPanel;

  public final LinearLayout reasonsLayout;

  public final EditText commentEditText;

  public final LinearLayout submitLayout;

  public final TextView dialogSubTitle;

  public final TextView titleText;

  public final TextView actionText;

  public final View dialogSubTitleTitleDivider;

  public final View bottomDivider;

  /**
   * A subclass must pass all sixteen views in this exact order. Several arguments share a type, so
   * a swap would still compile.
   */
  protected FeedbackReasonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView cancelButton, FeedbackReasonItemBinding reasonOption1,
      FeedbackReasonItemBinding reasonOption2, FeedbackReasonItemBinding reasonOption3,
      FeedbackReasonItemBinding reasonOption4, FeedbackReasonItemBinding reasonOption5,
      LinearLayout leftPanel, LinearLayout reasonsLayout, EditText commentEditText,
      LinearLayout submitLayout, TextView dialogSubTitle, TextView titleText,
      TextView actionText, View dialogSubTitleTitleDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.cancelButton = cancelButton;
    this.reasonOption1 = reasonOption1;
    this.reasonOption2 = reasonOption2;
    this.reasonOption3 = reasonOption3;
    this.reasonOption4 = reasonOption4;
    this.reasonOption5 = reasonOption5;
    this.leftPanel = leftPanel;
    this.reasonsLayout = reasonsLayout;
    this.commentEditText = commentEditText;
    this.submitLayout = submitLayout;
    this.dialogSubTitle = dialogSubTitle;
    this.titleText = titleText;
    this.actionText = actionText;
    this.dialogSubTitleTitleDivider = dialogSubTitleTitleDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Inflates with the default component by delegating to the four-argument overload.
   */
  public static FeedbackReasonDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackReasonDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed to feedback_reason_dialog whatever component is passed.
    return ViewDataBinding.<FeedbackReasonDialogBinding>inflateInternal(inflater, R.layout.feedback_reason_dialog, root, attachToRoot, component);
  }
}
