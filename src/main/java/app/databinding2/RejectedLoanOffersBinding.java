package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

public abstract class RejectedLoanOffersBinding extends ViewDataBinding {

  public final LottieAnimationView RLODNotFoundLottie;

  /**
   * Binding type, separate from RLORemovalDescriptionText, which is the TextView.
   */
  public final ImageLabelBaseBinding RLORemovalDescription;

  public final View RLOSeperator;

  public final TextView RLORemovalDescriptionText;

  public final TextView RLORemovalTitle;

  public final RelativeLayout layoutBackground;

  public final View secondSeperator;

  /**
   * RLOSeperator and secondSeperator are both plain View, so swapping them compiles silently.
   */
  protected RejectedLoanOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RLOSeperator, View secondSeperator, RelativeLayout layoutBackground,
      LottieAnimationView RLODNotFoundLottie, TextView RLORemovalTitle,
      TextView RLORemovalDescriptionText, ImageLabelBaseBinding RLORemovalDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RLOSeperator = RLOSeperator;
    this.secondSeperator = secondSeperator;
    this.layoutBackground = layoutBackground;
    this.RLODNotFoundLottie = RLODNotFoundLottie;
    this.RLORemovalTitle = RLORemovalTitle;
    this.RLORemovalDescriptionText = RLORemovalDescriptionText;
    this.RLORemovalDescription = RLORemovalDescription;
  }

  /**
   * Takes no parent. The layout is inflated with a null root and never attached, so the caller
   * must place the root view itself.
   */
  public static RejectedLoanOffersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the one-argument form passes the default component.
   */
  @Deprecated
  public static RejectedLoanOffersBinding inflate(LayoutInflater inflater,
      Object component) {
    return (RejectedLoanOffersBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_rejected_loan_offers, null, false, component);
  }
}
