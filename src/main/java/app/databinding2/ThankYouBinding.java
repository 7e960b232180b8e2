package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;
import com.melsania.helper.view.ShadowView;

public abstract class ThankYouBinding extends ViewDataBinding {

  public final LottieAnimationView confetti1;

  public final LottieAnimationView confetti2;

  public final LinearLayout consultCompletedLayout;

  public final Guideline guideLine2;

  /**
   * Typed as ShadowView, not a layout class, despite its name.
   */
  public final ShadowView layoutBackground;

  public final TextView tvDoctorName;

  public final TextView tvSubTitle;

  /**
   * confetti1 and confetti2 are adjacent LottieAnimationView parameters, and tvSubTitle and
   * tvDoctorName are both TextView. Swaps compile silently.
   */
  protected ThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowView layoutBackground, TextView tvSubTitle, LinearLayout consultCompletedLayout,
      Guideline guideLine2, LottieAnimationView confetti1, LottieAnimationView confetti2,
      TextView tvDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackground = layoutBackground;
    this.tvSubTitle = tvSubTitle;
    this.consultCompletedLayout = consultCompletedLayout;
    this.guideLine2 = guideLine2;
    this.confetti1 = confetti1;
    this.confetti2 = confetti2;
    this.tvDoctorName = tvDoctorName;
  }

  /**
   * Passes the default component to the overload below.
   */
  public static ThankYouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThankYouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if this layout maps to another binding class.
    return (ThankYouBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_thank_you_consultation, root, attachToRoot, component);
  }
}
