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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

import com.ixbelio.android.R;

/**
 * Binding for the bank-details form: account number and IFSC inputs, bank name, a bank list and a
 * submit text.
 */
public abstract class PatientBankingDetailsBinding extends ViewDataBinding {
  public final RelativeLayout accountLayout;

  public final RelativeLayout bankLayout;

  public final RecyclerView bankList;

  public final EditText accountNumberInput;

  public final TextView bankNameText;

  public final RelativeLayout ifscLayout;

  public final TextView ifscText;

  public final EditText ifscInput;

  public final ImageView backIcon;

  public final LinearLayout buttonLayout;

  public final TextView submitText;

  /**
   * This is the binding of an included layout, not a view. Reach its views through it.
   */
  public final ImageLabelBaseBinding imageLabel;

  /**
   * imageLabel is the included layout's binding and must already exist when this constructor runs.
   */
  protected PatientBankingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountLayout, RelativeLayout bankLayout, RecyclerView bankList,
      EditText accountNumberInput, TextView bankNameText, RelativeLayout ifscLayout,
      TextView ifscText, EditText ifscInput, ImageView backIcon, LinearLayout buttonLayout,
      TextView submitText, ImageLabelBaseBinding imageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.bankLayout = bankLayout;
    this.bankList = bankList;
    this.accountNumberInput = accountNumberInput;
    this.bankNameText = bankNameText;
    this.ifscLayout = ifscLayout;
    this.ifscText = ifscText;
    this.ifscInput = ifscInput;
    this.backIcon = backIcon;
    this.buttonLayout = buttonLayout;
    this.submitText = submitText;
    this.imageLabel = imageLabel;
  }

  /**
   * Inflates fragment_patient_banking_details with the default component. attachToRoot decides
   * whether root also receives the view as a child.
   */
  @NonNull
  public static PatientBankingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. component may be null.
   */
  @NonNull
  @Deprecated
  public static PatientBankingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_banking_details, root, attachToRoot, component);
  }
}
