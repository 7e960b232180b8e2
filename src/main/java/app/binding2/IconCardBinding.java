package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

/**
 * Views of the icon card: an icon, two texts and the card's ConstraintLayout. All are non-null and
 * final.
 */
public abstract class IconCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView subtitleText;

  protected IconCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, ConstraintLayout cardLayout, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.subtitleText = subtitleText;
  }

  /**
   * Uses the default DataBindingComponent.
   */
  @NonNull
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout behind LayoutIds.DIALOG_SHOW_DOCUMENT_INFO_FHPH must produce this binding type,
    // or the cast throws ClassCastException.
    return (IconCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.DIALOG_SHOW_DOCUMENT_INFO_FHPH, root, attachToRoot, component);
  }

}
