package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ButtonConfirmLayoutBinding;

/**
 * Base binding for contact_number_bottom_sheet. phoneInput is a nested binding for an included
 * layout, not a plain view.
 */
public abstract class ContactNumberSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final ButtonConfirmLayoutBinding phoneInput;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View divider;

  /**
   * Subclasses pass views in this order. The three TextView parameters share a type, so a swap
   * compiles unnoticed.
   */
  protected ContactNumberSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView leadingIcon, TextView titleText, EditText numberInput,
      ButtonConfirmLayoutBinding phoneInput, TextView helperText, TextView actionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.numberInput = numberInput;
    this.phoneInput = phoneInput;
    this.helperText = helperText;
    this.actionText = actionText;
    this.divider = divider;
  }

  @NonNull
  public static ContactNumberSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Convenience overload that uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactNumberSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ContactNumberSheetBinding>inflateInternal(inflater, com.ixbelio.android.R.layout.contact_number_bottom_sheet, parent, attachToParent, component);
  }
}
