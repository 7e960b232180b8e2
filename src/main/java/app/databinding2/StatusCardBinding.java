package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for this card's views. A subclass supplies the instance, and each field is fixed
 * once the constructor has run.
 */
public abstract class StatusCardBinding extends ViewDataBinding {

  public final TextView actionText;

  public final LinearLayout actionLayout;

  public final TextView amountText;

  public final TextView dateText;

  public final ImageView arrowIcon;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so hiding it
   * hides all of them at once.
   */
  public final Group detailsGroup;

  public final LinearLayout detailsLayout;

  public final ImageView statusIcon;

  public final ImageView shareIcon;

  public final ImageView titleIcon;

  public final ImageView noteIcon;

  public final TextView noteText;

  public final LinearLayout progressLayout;

  public final TextView progressText;

  public final ProgressBar progressBar;

  public final TextView subtitleText;

  public final ImageView topRightIcon;

  public final TextView titleText;

  public final View dividerView;

  /**
   * Arguments are positional and many share a type (eight TextView, six ImageView). Swapping two
   * of the same type still compiles but wires the wrong view.
   */
  protected StatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, LinearLayout actionLayout, TextView amountText, TextView dateText,
      ImageView arrowIcon, Group detailsGroup, LinearLayout detailsLayout, ImageView statusIcon,
      ImageView shareIcon, ImageView titleIcon, ImageView noteIcon, TextView noteText,
      LinearLayout progressLayout, TextView progressText, ProgressBar progressBar,
      TextView subtitleText, ImageView topRightIcon, TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.actionLayout = actionLayout;
    this.amountText = amountText;
    this.dateText = dateText;
    this.arrowIcon = arrowIcon;
    this.detailsGroup = detailsGroup;
    this.detailsLayout = detailsLayout;
    this.statusIcon = statusIcon;
    this.shareIcon = shareIcon;
    this.titleIcon = titleIcon;
    this.noteIcon = noteIcon;
    this.noteText = noteText;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.topRightIcon = topRightIcon;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }
}
