package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource2.LayoutIds;

/**
 * Typed access to the views of the progressList layout. The fields are final and are set only in
 * the constructor.
 */
public abstract class ProgressListBinding2 extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView label;

  public final View divider;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final TextView emptyText;

  /**
   * Parameter order is fixed by this signature. The subclass must pass each view in this order,
   * whatever its index in the bindings array.
   */
  protected ProgressListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView label, View divider, ProgressBar progress,
      RecyclerView recycler, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.divider = divider;
    this.progress = progress;
    this.recycler = recycler;
    this.emptyText = emptyText;
  }

  public static ProgressListBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the overload without a component, which passes the default one.
   */
  @Deprecated
  public static ProgressListBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ProgressListBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.progressList, root, attachToRoot, component);
  }
}
