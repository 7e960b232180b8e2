package app.databinding2;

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

import com.ixbelio.android.R;

/**
 * Base binding for select_device_type_itemview rows: icon, check mark, label and container.
 */
public abstract class SelectDeviceTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayout container;

  /**
   * iconView and checkView are both ImageView, so swapped arguments would compile. Subclasses must
   * keep this order.
   */
  protected SelectDeviceTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView checkView, TextView labelView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.checkView = checkView;
    this.labelView = labelView;
    this.container = container;
  }

  @NonNull
  public static SelectDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding generated for this layout must be a subclass of this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.select_device_type_itemview, root, attachToRoot, component);
  }
}
