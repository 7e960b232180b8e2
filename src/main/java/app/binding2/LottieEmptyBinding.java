package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;

/**
 * Views of the layout with a Lottie animation, two texts and left and right layouts. All fields
 * are final and non-null.
 */
public abstract class LottieEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments are positional, and LottieEmptyBindingImpl passes its casts in this order.
   */
  protected LottieEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout,
      LottieAnimationView animationView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.animationView = animationView;
    this.subtitleText = subtitleText;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static LottieEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout behind LayoutIds.CLAIM_REQUEST_SUBMITTED_DIALOG must bind to this class, or the
    // cast throws ClassCastException.
    return (LottieEmptyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.CLAIM_REQUEST_SUBMITTED_DIALOG, root, attachToRoot, component);
  }

}
