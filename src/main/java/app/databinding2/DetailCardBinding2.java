package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds ten final view references, all fixed at construction.
 */
public abstract class DetailCardBinding2 extends ViewDataBinding {
  public final Button actionButton;

  public final TextView valueText;

  public final AppCompatImageView badgeImage;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final TextView captionText;

  public final TextView leftLabel;

  public final TextView rightLabel;

  public final TextView footerText;

  public final TextView helpText;

  /**
   * Arguments are positional and several share a type: six TextViews and two LinearLayouts.
   * Swapping two of them in a subclass call still compiles but binds the wrong view.
   */
  protected DetailCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView valueText, AppCompatImageView badgeImage,
      LinearLayout firstRow, LinearLayout secondRow, TextView captionText, TextView leftLabel,
      TextView rightLabel, TextView footerText, TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.valueText = valueText;
    this.badgeImage = badgeImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.captionText = captionText;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.footerText = footerText;
    this.helpText = helpText;
  }
}
