package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final TextView footerTextView;

  /**
   * Subclasses must pass views in this parameter order. Six TextViews and pairs of ImageViews,
   * Views, ConstraintLayouts and LinearLayouts share types, so a reordered call compiles but mixes
   * them up.
   */
  protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, ImageView iconImageView, View topDivider, View bottomDivider,
      ConstraintLayout rootLayout, TextView valueTextView, TextView subtitleTextView,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView leftTextView,
      ConstraintLayout actionLayout, TextView actionTextView, ImageView actionImageView,
      TextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.iconImageView = iconImageView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.rootLayout = rootLayout;
    this.valueTextView = valueTextView;
    this.subtitleTextView = subtitleTextView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftTextView = leftTextView;
    this.actionLayout = actionLayout;
    this.actionTextView = actionTextView;
    this.actionImageView = actionImageView;
    this.footerTextView = footerTextView;
  }
}
