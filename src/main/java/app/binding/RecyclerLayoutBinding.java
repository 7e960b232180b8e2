package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource2.LayoutIds;

/**
 * Holds the views of the recycler layout. The subclass supplies them once, and the final fields
 * never change.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final View divider;

  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RecyclerView recyclerView, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.divider = divider;
  }

  public static RecyclerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates LayoutIds.recycler_layout. The cast requires that layout to produce a
    // RecyclerLayoutBinding.
    return ((RecyclerLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.recycler_layout, root, attachToRoot, component));
  }
}
