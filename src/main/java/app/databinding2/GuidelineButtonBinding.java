package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Three Guideline fields sit beside the visible views. No factory is declared, so only a subclass
 * builds this.
 */
public abstract class GuidelineButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView caption;

  /**
   * Views are passed in this exact order, and a misordered call of the same types still compiles.
   */
  protected GuidelineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Guideline guidelineStart, Guideline guidelineMiddle,
      Guideline guidelineEnd, ImageView leftIcon, ImageView rightIcon, TextView label,
      Button actionButton, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
    this.actionButton = actionButton;
    this.caption = caption;
  }
}
