package app.databinding2;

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
import com.ixbelio.android.R;

/**
 * Holds the views of R.layout.fragment_upload_prescriptions_dialog, including a Lottie animation
 * view.
 */
public abstract class UploadPrescriptionsDialogBinding extends ViewDataBinding {
  /**
   * This field is a view of the layout. It is unrelated to the root parameter of inflate, which is
   * the parent ViewGroup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Views arrive by position. The four TextView parameters share a type, so their order must be
   * kept.
   */
  protected UploadPrescriptionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, LottieAnimationView animation,
      LinearLayout sectionLayout, TextView titleText, TextView subtitleText, TextView bodyText,
      TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.animation = animation;
    this.sectionLayout = sectionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @NonNull
  public static UploadPrescriptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadPrescriptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout with the given component. The root argument only acts as the
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_prescriptions_dialog, root, attachToRoot, component);
  }

}
