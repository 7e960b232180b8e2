package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for an icon, label, trailing arrow and divider; the two ImageViews are passed by
 * position, so their argument order matters.
 */
public abstract class IconTextBinding2 extends app.ui.binding.EmptyStateBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView labelTextView;

  protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, View dividerView, ImageView arrowImageView, TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.dividerView = dividerView;
    this.arrowImageView = arrowImageView;
    this.labelTextView = labelTextView;
  }
}
