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
 * Typed access to the views of the imageRecycler layout. Every field is set once in the
 * constructor and never reassigned.
 */
public abstract class ImageRecyclerBinding extends ViewDataBinding {
  public final ImageView image;

  public final View divider;

  public final RecyclerView recycler;

  public final TextView title;

  protected ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View divider, RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.divider = divider;
    this.recycler = recycler;
    this.title = title;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root may be null when attachToRoot
   * is false.
   */
  public static ImageRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if LayoutIds.imageRecycler is inflated into this binding type.
    return (ImageRecyclerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.imageRecycler, root, attachToRoot, component);
  }
}
