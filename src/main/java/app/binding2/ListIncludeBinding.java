package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextPairBaseBinding;

/**
 * A screen with an included toolbar binding and a list. toolbar is a nested binding, not a view.
 */
public abstract class ListIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextPairBaseBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional, and ListIncludeBindingImpl passes them in this order.
   */
  protected ListIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextPairBaseBinding toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
