package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsania.pharmacy.pojo.ApolloStoreLocation;

import resources.LayoutIds;

/**
 * Abstract base for one store location row. Unlike the other bindings here, it carries a variable,
 * storeLocation, which is set through the abstract setter.
 */
public abstract class StoreLocationBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setStoreLocation, which may be null. The subclass reads it
   * during executeBindings.
   */
  protected ApolloStoreLocation storeLocation;

  @NonNull
  public final ImageView markerIcon;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView storeNameText;
  @NonNull
  public final TextView pincodeText;
  @NonNull
  public final ImageView callIcon;
  @NonNull
  public final ImageView directionsIcon;

  protected StoreLocationBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull ImageView markerIcon, @NonNull ConstraintLayout container,
      @NonNull TextView addressText, @NonNull TextView storeNameText,
      @NonNull TextView pincodeText, @NonNull ImageView callIcon,
      @NonNull ImageView directionsIcon) {
    super(bindingComponent, root, localFieldCount);
    this.markerIcon = markerIcon;
    this.container = container;
    this.addressText = addressText;
    this.storeNameText = storeNameText;
    this.pincodeText = pincodeText;
    this.callIcon = callIcon;
    this.directionsIcon = directionsIcon;
  }

  @NonNull
  public static StoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. The root is only added to parent when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The binding built for LayoutIds.storeLocation must be a subclass of this type for the cast
    // to hold.
    return (StoreLocationBinding)ViewDataBinding.<StoreLocationBinding>inflateInternal(inflater, LayoutIds.storeLocation, parent, attachToParent, bindingComponent);
  }

  /**
   * The subclass stores the value and schedules a rebind. Null is accepted.
   */
  public abstract void setStoreLocation(@Nullable ApolloStoreLocation storeLocation);
}
