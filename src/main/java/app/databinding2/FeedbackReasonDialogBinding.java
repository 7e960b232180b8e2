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
  public final ImageView dialogImage;

  public final TextView cancelButton;

  /**
   * The five reason rows are separate child bindings of the FeedbackReasonItemBinding type. Each
   * exposes its own views, and they are not held in a list.
   */
  public final FeedbackReasonItemBinding firstReason;

  public final FeedbackReasonItemBinding secondReason;

  public final FeedbackReasonItemBinding thirdReason;

  public final FeedbackReasonItemBinding fourthReason;

  public final FeedbackReasonItemBinding fifthReason;

  public final LinearLayout leftPanel;

  public final LinearLayout reasonsLayout;

  public final EditText feedbackEditText;

  public final LinearLayout bottomLayout;

  public final TextView dialogSubTitle;

  public final TextView dialogTitle;

  public final TextView actionText;

  public final View dialogSubTitleTitleDivider;

  public final View bottomDivider;

  /**
   * A subclass must pass all sixteen views in this exact order. Several arguments share a type, so
   * a swap would still compile.
   */
  protected FeedbackReasonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage, TextView cancelButton, FeedbackReasonItemBinding firstReason,
      FeedbackReasonItemBinding secondReason, FeedbackReasonItemBinding thirdReason,
      FeedbackReasonItemBinding fourthReason, FeedbackReasonItemBinding fifthReason,
      LinearLayout leftPanel, LinearLayout reasonsLayout, EditText feedbackEditText,
      LinearLayout bottomLayout, TextView dialogSubTitle, TextView dialogTitle,
      TextView actionText, View dialogSubTitleTitleDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.cancelButton = cancelButton;
    this.firstReason = firstReason;
    this.secondReason = secondReason;
    this.thirdReason = thirdReason;
    this.fourthReason = fourthReason;
    this.fifthReason = fifthReason;
    this.leftPanel = leftPanel;
    this.reasonsLayout = reasonsLayout;
    this.feedbackEditText = feedbackEditText;
    this.bottomLayout = bottomLayout;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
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
