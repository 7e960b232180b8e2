package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card with sixteen view fields. Each field is assigned once in the
 * constructor.
 */
public abstract class SummaryCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView footerText;

  /**
   * Subclasses must pass views in exactly this order. Several parameters share a type (TextView,
   * ImageView, View, ConstraintLayout, LinearLayout), so a swap compiles and silently binds the
   * wrong view.
   */
  protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, ConstraintLayout contentLayout, View topDivider,
      View middleDivider, View bottomDivider, ConstraintLayout cardLayout, TextView primaryText,
      TextView secondaryText, View separatorView, LinearLayout leftColumn,
      LinearLayout rightColumn, TextView leftLabel, TextView rightLabel, ImageView statusImage,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.cardLayout = cardLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.separatorView = separatorView;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.statusImage = statusImage;
    this.footerText = footerText;
  }
}
