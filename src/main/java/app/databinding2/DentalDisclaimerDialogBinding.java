package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds R.layout.upload_disclaimer_dialog_dental. divider is a plain View, and the three TextViews
 * share a type, so their constructor order matters.
 */
public abstract class DentalDisclaimerDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView actionText;

  protected DentalDisclaimerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView titleText, TextView subtitleText,
      TextView valueText, ImageView iconImage, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.actionText = actionText;
  }

  /**
   * Uses the default component. When root is null, attachToRoot is ignored and the view has no
   * parent.
   */
  @NonNull
  public static DentalDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static DentalDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DentalDisclaimerDialogBinding>inflateInternal(inflater, R.layout.upload_disclaimer_dialog_dental, root, attachToRoot, component);
  }
}
