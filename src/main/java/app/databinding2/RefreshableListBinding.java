package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ImageTextLinearBaseBinding;

/**
 * Abstract with no inflate method. emptyState is a nested binding for an included layout, not a
 * view.
 */
public abstract class RefreshableListBinding extends ViewDataBinding {
  public final ImageTextLinearBaseBinding emptyState;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipe;

  protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipe, ImageTextLinearBaseBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipe = swipe;
    this.emptyState = emptyState;
  }
}
