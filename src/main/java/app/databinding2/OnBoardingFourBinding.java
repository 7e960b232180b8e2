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
 * Holds the views of R.layout.fragment_on_boarding_four. Instances come through inflate.
 */
public abstract class OnBoardingFourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * topImage, middleImage and bottomImage are three ImageViews in a row, and titleText and
   * descriptionText are two TextViews. Swapping within either group compiles but misassigns the
   * fields.
   */
  protected OnBoardingFourBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline guideline, @NonNull ImageView topImage,
      @NonNull ImageView middleImage, @NonNull ImageView bottomImage,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.topImage = topImage;
    this.middleImage = middleImage;
    this.bottomImage = bottomImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * A null root means no parent LayoutParams, and attachToRoot is then ignored.
   */
  @NonNull
  public static OnBoardingFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set.
    return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnBoardingFourBinding inflateWithBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a caller-chosen component, which may be null.
    return ViewDataBinding.<OnBoardingFourBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_four, root, attachToRoot, component);
  }
}
