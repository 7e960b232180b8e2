package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

/**
 * Binding for R.layout.dialog_offline_consult_exclusion; obtain it through inflate.
 */
public abstract class ExclusionDialogBinding extends ViewDataBinding {

  public final ImageView crossIcon;

  public final LottieAnimationView leftAnimation;

  public final RelativeLayout middleLayout;

  public final TextView popupText;

  public final RelativeLayout topLayout;

  public final ImageView tradeMarkIcon;

  /**
   * crossIcon and tradeMarkIcon are both ImageView, and topLayout and middleLayout both
   * RelativeLayout. A wrong slot still compiles.
   */
  protected ExclusionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossIcon, ImageView tradeMarkIcon, LottieAnimationView leftAnimation,
      RelativeLayout topLayout, TextView popupText, RelativeLayout middleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.tradeMarkIcon = tradeMarkIcon;
    this.leftAnimation = leftAnimation;
    this.topLayout = topLayout;
    this.popupText = popupText;
    this.middleLayout = middleLayout;
  }

  /**
   * Passes the default component to the overload below.
   */
  public static ExclusionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExclusionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if this layout maps to another binding class.
    return (ExclusionDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_offline_consult_exclusion, root, attachToRoot, component);
  }
}
