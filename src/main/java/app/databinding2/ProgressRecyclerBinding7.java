package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonConfirmLayoutBinding;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * headerView and emptyState are bindings of included layouts, not views. Their views are reached
 * through those bindings.
 */
public abstract class ProgressRecyclerBinding7 extends ViewDataBinding {
  public final ButtonConfirmLayoutBinding headerView;

  public final ProgressBar progressBar;

  public final RecyclerView itemList;

  public final ImageLabelBaseBinding emptyState;

  /**
   * Subclasses must pass views in exactly this parameter order.
   */
  protected ProgressRecyclerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonConfirmLayoutBinding headerView, ProgressBar progressBar, RecyclerView itemList,
      ImageLabelBaseBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.emptyState = emptyState;
  }
}
