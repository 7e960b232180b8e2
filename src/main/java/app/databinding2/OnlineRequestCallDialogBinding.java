package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Holds the views of R.layout.online_request_call_dialog. A subclass passes them to the
 * constructor, and no field is reassigned afterwards.
 */
public abstract class OnlineRequestCallDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View divider;

  @NonNull
  public final View spacer;

  protected OnlineRequestCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, TextView body, TextView footer,
      TextView label, TextView hint, View divider, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.body = body;
    this.footer = footer;
    this.label = label;
    this.hint = hint;
    this.divider = divider;
    this.spacer = spacer;
  }

  /**
   * Uses the default binding component. When root is given it supplies layout params, and with
   * attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  public static OnlineRequestCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineRequestCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding mapper for this fixed layout chooses the concrete class returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.online_request_call_dialog, root, attachToRoot, component);
  }

}
