package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.AppResourceIds;
import app.ui.binding.TextConstraintBinding;

/**
 * Base for the list_item layout.
 */
public abstract class ListItemBinding extends ViewDataBinding {
        public final LinearLayout container;

        /**
         * Despite its name, this field holds a TextConstraintBinding, a binding object for a
         * nested layout rather than a view.
         */
        public final TextConstraintBinding viewModel;

        public final ImageView image;

        public final View divider;

        public final ImageView icon;

        public final RecyclerView recycler;

        public final TextView title;

  /**
   * Subclasses must pass views in this parameter order, which also matches the field declarations.
   */
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container, TextConstraintBinding viewModel, ImageView image
    , View divider, ImageView icon, RecyclerView recycler
    , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.viewModel = viewModel;
        this.image = image;
        this.divider = divider;
        this.icon = icon;
        this.recycler = recycler;
        this.title = title;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component.
   */
  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResourceIds.list_item, root, attachToRoot, _bindingComponent);
  }
}
