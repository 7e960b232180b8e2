package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource2.LayoutIds;

/**
 * Typed access to the views of the constraintCard layout. Each field is final and set only in the
 * constructor.
 */
public abstract class ConstraintCardBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView avatar;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView status;

  /**
   * The subclass must pass views in this parameter order, not in bindings-array order.
   */
  protected ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView avatar, ConstraintLayout container, ImageView icon,
      TextView subtitle, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatar = avatar;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.status = status;
  }

  public static ConstraintCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the overload without a component, which passes the default one.
   */
  @Deprecated
  public static ConstraintCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ConstraintCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.constraintCard, root, attachToRoot, component);
  }
}
