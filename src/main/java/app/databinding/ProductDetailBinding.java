package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Abstract base holding the views of the product detail layout. A concrete subclass supplies every
 * field from its mapped view array.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final LinearLayout leftContainer;
  @NonNull
  public final LinearLayout rightContainer;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView firstIcon;
  @NonNull
  public final ImageView secondIcon;
  @NonNull
  public final TextView subtitleText;

  protected ProductDetailBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull View divider,
      @NonNull ImageView iconImage, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull TextView titleText,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull TextView subtitleText) {
    // The fields are final and set only here, so each view reference stays fixed for the binding's
    // lifetime.
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. Parent only supplies layout params unless
    // attachToParent is true, in which case the new root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Returns whatever binding the library builds for LayoutIds.productDetail, and that binding
    // must be a subclass of this type for the cast to hold.
    return (ProductDetailBinding)ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, LayoutIds.productDetail, parent, attachToParent, bindingComponent);
  }
}
