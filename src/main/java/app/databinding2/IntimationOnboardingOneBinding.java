package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Holds the views of R.layout.intimation_onboarding_layout_one. Instances come through inflate.
 */
public abstract class IntimationOnboardingOneBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * illustration and logo are both ImageViews, and titleText and descriptionText are both
   * TextViews. Either pair can be swapped without a compile error.
   */
  protected IntimationOnboardingOneBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView illustration, @NonNull TextView titleText,
      @NonNull Guideline guideline, @NonNull ImageView logo,
      @NonNull TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustration = illustration;
    this.titleText = titleText;
    this.guideline = guideline;
    this.logo = logo;
    this.descriptionText = descriptionText;
  }

  /**
   * A null root drops parent LayoutParams and makes attachToRoot irrelevant.
   */
  @NonNull
  public static IntimationOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntimationOnboardingOneBinding inflateWithBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a caller-chosen component, which may be null.
    return ViewDataBinding.<IntimationOnboardingOneBinding>inflateInternal(inflater, R.layout.intimation_onboarding_layout_one, root, attachToRoot, component);
  }
}
