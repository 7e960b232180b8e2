package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource2.LayoutIds;

/**
 * Typed access to the views of the linearInfo layout. Here infoContainer is the layout's root view
 * itself.
 */
public abstract class LinearInfoBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  public final TextView subtitle;

  public final LinearLayout infoContainer;

  public final TextView valueText;

  /**
   * The subclass must pass views in this parameter order, not in bindings-array order.
   */
  protected LinearInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, TextView subtitle, LinearLayout infoContainer,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitle = subtitle;
    this.infoContainer = infoContainer;
    this.valueText = valueText;
  }

  public static LinearInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the overload without a component, which passes the default one.
   */
  @Deprecated
  public static LinearInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LinearInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.linearInfo, root, attachToRoot, component);
  }
}
