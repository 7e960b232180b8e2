package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

/**
 * Binding for the bank-details layout. It holds twenty-four views, including three EditTexts and a
 * nested header binding.
 */
public abstract class AddBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout accountTypeLayout;

  @NonNull
  public final LinearLayout ifscLayout;

  @NonNull
  public final LinearLayout branchLayout;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final EditText accountNumberInput;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView nameErrorText;

  @NonNull
  public final TextView accountErrorText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ifscText;

  @NonNull
  public final EditText ifscInput;

  @NonNull
  public final LinearLayout bankDetailsLayout;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  /**
   * A nested binding, not a View; reach the header's views through it.
   */
  @NonNull
  public final ImageLabelBinding2 includedHeader;

  /**
   * The arguments are positional and there are many same-typed runs: EditTexts, LinearLayouts,
   * RelativeLayouts and TextViews. A misordered call still compiles and binds the wrong views, so
   * keep the order aligned with the fields.
   */
  protected AddBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, LinearLayout accountTypeLayout, LinearLayout ifscLayout,
      LinearLayout branchLayout, RelativeLayout submitLayout, RelativeLayout cancelLayout,
      RecyclerView bankList, EditText accountNumberInput, LinearLayout confirmLayout,
      RelativeLayout footerLayout, TextView nameErrorText, TextView accountErrorText, View divider,
      TextView ifscText, EditText ifscInput, LinearLayout bankDetailsLayout, ImageView bankIcon,
      LottieAnimationView loadingAnimation, ConstraintLayout rootLayout, ProgressBar progressBar,
      TextView submitText, LinearLayout statusLayout, TextView statusText,
      ImageLabelBinding2 includedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.accountTypeLayout = accountTypeLayout;
    this.ifscLayout = ifscLayout;
    this.branchLayout = branchLayout;
    this.submitLayout = submitLayout;
    this.cancelLayout = cancelLayout;
    this.bankList = bankList;
    this.accountNumberInput = accountNumberInput;
    this.confirmLayout = confirmLayout;
    this.footerLayout = footerLayout;
    this.nameErrorText = nameErrorText;
    this.accountErrorText = accountErrorText;
    this.divider = divider;
    this.ifscText = ifscText;
    this.ifscInput = ifscInput;
    this.bankDetailsLayout = bankDetailsLayout;
    this.bankIcon = bankIcon;
    this.loadingAnimation = loadingAnimation;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.submitText = submitText;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.includedHeader = includedHeader;
  }

  /**
   * No parent is taken, so the root is never attached, and its layout_ attributes are dropped
   * because the inflater gets a null root.
   */
  @NonNull
  public static AddBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: prefer the one-argument form, which uses DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static AddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // parent is fixed to null and attachToParent to false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_details_fdpactivity, null, false, component);
  }
}
