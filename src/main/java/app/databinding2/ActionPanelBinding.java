package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an action panel. It declares no inflate helper.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Six ImageView parameters run consecutively from leftIcon to endIcon. Any two can be exchanged
   * without a compile error, so each must match its field. titleText and messageText are likewise
   * both TextViews.
   */
  protected ActionPanelBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleText, @NonNull Guideline guideline,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull ImageView topIcon,
      @NonNull ImageView bottomIcon, @NonNull ImageView startIcon, @NonNull ImageView endIcon,
      @NonNull Button actionButton, @NonNull ProgressBar progressBar,
      @NonNull TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guideline = guideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }
}
