package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

import com.ixbelio.android.R;

/**
 * Binding for reviewing bank details: holder name, account number, bank name and IFSC, with
 * status, error, helper and note texts.
 */
public abstract class ReviewBankingDetailsBinding extends ViewDataBinding {
  public final TextView accountHolderText;

  public final TextView accountNumberText;

  public final TextView bankNameText;

  public final TextView ifscText;

  public final ImageView backIcon;

  public final ImageView bankIcon;

  public final RelativeLayout detailsLayout;

  public final LinearLayout buttonLayout;

  public final TextView errorText;

  public final ImageView editIcon;

  public final TextView helperText;

  public final TextView noteText;

  public final TextView statusText;

  public final ConstraintLayout rootLayout;

  public final TextView submitText;

  /**
   * Included layout exposed as its own binding, of the same type the bank-details form uses. Its
   * views are reached through it.
   */
  public final ImageLabelBaseBinding imageLabel;

  public final View divider;

  /**
   * Assigns each view once. The fields are final and stay tied to this inflated tree.
   */
  protected ReviewBankingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountHolderText, TextView accountNumberText, TextView bankNameText,
      TextView ifscText, ImageView backIcon, ImageView bankIcon, RelativeLayout detailsLayout,
      LinearLayout buttonLayout, TextView errorText, ImageView editIcon, TextView helperText,
      TextView noteText, TextView statusText, ConstraintLayout rootLayout, TextView submitText,
      ImageLabelBaseBinding imageLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderText = accountHolderText;
    this.accountNumberText = accountNumberText;
    this.bankNameText = bankNameText;
    this.ifscText = ifscText;
    this.backIcon = backIcon;
    this.bankIcon = bankIcon;
    this.detailsLayout = detailsLayout;
    this.buttonLayout = buttonLayout;
    this.errorText = errorText;
    this.editIcon = editIcon;
    this.helperText = helperText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
    this.submitText = submitText;
    this.imageLabel = imageLabel;
    this.divider = divider;
  }

  /**
   * Inflates fragment_review_banking_details with the default component. When attachToRoot is
   * true, the view is added to root before this returns.
   */
  @NonNull
  public static ReviewBankingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. component may be null.
   */
  @NonNull
  @Deprecated
  public static ReviewBankingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_banking_details, root, attachToRoot, component);
  }
}
