package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Holds the views of one inflated layout, one final field each. There are no binding variables, so
 * none of these references change after construction.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order differs from field order. Subclasses pass views by position, so reordering
   * these parameters means reordering every caller.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView actionText, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes whatever default component is set globally, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout params and the returned root is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.NO_CLAIM_FOUND_DIALOG, parent, attachToParent, component)
    ;
  }
}
