package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

import app.ui.binding.LinearTextFrameBinding;

/**
 * Holds the views of R.layout.fragment_emergency_contact_bottoms_sheet. It is abstract, so
 * instances come through inflate.
 */
public abstract class EmergencyContactBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final LinearTextFrameBinding countryCodePicker;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout saveBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters bind by position. There are three ImageViews, three LinearLayouts, three TextViews
   * and two EditTexts. Swapping nameInput and phoneInput compiles, but puts each input behind the
   * other field.
   */
  protected EmergencyContactBottomSheetBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView closeIcon,
      @NonNull LinearLayout contactContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView addIcon, @NonNull View separator,
      @NonNull EditText nameInput, @NonNull RelativeLayout saveBar,
      @NonNull LinearLayout phoneContainer, @NonNull ImageView clearIcon,
      @NonNull EditText phoneInput, @NonNull TextView titleText, @NonNull TextView errorText,
      @NonNull LinearTextFrameBinding countryCodePicker, @NonNull TextView submitText) {
    // Java requires the super call first. The base class keeps the root and the observable field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.contactContainer = contactContainer;
    this.rootLayout = rootLayout;
    this.buttonContainer = buttonContainer;
    this.addIcon = addIcon;
    this.separator = separator;
    this.nameInput = nameInput;
    this.saveBar = saveBar;
    this.phoneContainer = phoneContainer;
    this.clearIcon = clearIcon;
    this.phoneInput = phoneInput;
    this.titleText = titleText;
    this.errorText = errorText;
    this.countryCodePicker = countryCodePicker;
    this.submitText = submitText;
  }

  /**
   * A null root means no parent LayoutParams and attachToRoot is ignored. Otherwise attachToRoot
   * true adds the view to root.
   */
  @NonNull
  public static EmergencyContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null until DataBindingUtil.setDefaultComponent is called.
    return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers passing their own binding component; null is allowed.
   */
  @NonNull
  @Deprecated
  public static EmergencyContactBottomSheetBinding inflateWithBinding(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EmergencyContactBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_emergency_contact_bottoms_sheet, root, attachToRoot, component);
  }
}
