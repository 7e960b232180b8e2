package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

public abstract class LoanDisbursalBinding extends ViewDataBinding {

  public final LottieAnimationView AMDLottie;

  public final LinearLayout AMlayout;

  /**
   * A binding type rather than a View, unlike the other fields here.
   */
  public final ImageLabelBaseBinding AMstatusView;

  public final TextView AMtitle;

  public final TextView PAYMENT;

  public final TextView amountTag;

  /**
   * Order differs from field order. amountTag, PAYMENT and AMtitle are all TextView, so a swapped
   * argument still compiles.
   */
  protected LoanDisbursalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView AMDLottie, LinearLayout AMlayout, TextView amountTag, TextView PAYMENT,
      TextView AMtitle, ImageLabelBaseBinding AMstatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AMDLottie = AMDLottie;
    this.AMlayout = AMlayout;
    this.amountTag = amountTag;
    this.PAYMENT = PAYMENT;
    this.AMtitle = AMtitle;
    this.AMstatusView = AMstatusView;
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  public static LoanDisbursalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoanDisbursalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root right away.
    return (LoanDisbursalBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_loan_disbursal, root, attachToRoot, component);
  }
}
