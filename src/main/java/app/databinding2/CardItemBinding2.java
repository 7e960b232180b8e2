package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView leadingImageView;

  @NonNull
  public final ImageView trailingImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Views arrive by position; the paired ImageViews and divider Views share a type, so a swapped
   * argument still compiles.
   */
  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingImageView, ImageView trailingImageView, TextView titleTextView,
      LinearLayout detailsLayout, TextView subtitleTextView, ConstraintLayout rootLayout,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImageView = leadingImageView;
    this.trailingImageView = trailingImageView;
    this.titleTextView = titleTextView;
    this.detailsLayout = detailsLayout;
    this.subtitleTextView = subtitleTextView;
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
