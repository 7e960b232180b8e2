package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card layout. It is abstract and has no inflate method of its own.
 */
public abstract class GuidedCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final View separator;

  /**
   * A Guideline only positions other views in cardLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView footerText;

  /**
   * The arguments are positional. headerText, bodyText and footerText are all TextViews, so their
   * order must match the field order.
   */
  protected GuidedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ConstraintLayout cardLayout, TextView bodyText, View separator,
      Guideline guideline, LinearLayout actionRow, ImageView statusIcon, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.cardLayout = cardLayout;
    this.bodyText = bodyText;
    this.separator = separator;
    this.guideline = guideline;
    this.actionRow = actionRow;
    this.statusIcon = statusIcon;
    this.footerText = footerText;
  }
}
