package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource2.LayoutIds;

/**
 * Holds the list item views. The subclass supplies them once, and the final fields never change
 * afterwards.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final RelativeLayout contentLayout;

  public final TextView subtitleText;

  public final RelativeLayout actionLayout;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, RelativeLayout contentLayout, TextView subtitleText,
      RelativeLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
  }

  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates LayoutIds.list_item. The cast requires that layout to produce a ListItemBinding, or
    // a ClassCastException follows.
    return ((ListItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item, root, attachToRoot, component));
  }
}
