package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;
import app.ui.binding.LinearTextBinding;

/**
 * Binding for a layout with two lists, a progress bar and two nested bindings.
 */
public abstract class ListWithProgressBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView mainList;

  /**
   * emptyStateView and loaderView are bindings, not Views, so their views are reached through
   * them.
   */
  @NonNull
  public final ImageLabelBaseBinding emptyStateView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearTextBinding loaderView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * mainList and secondaryList are both RecyclerViews, so their argument order must match the
   * fields.
   */
  protected ListWithProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, RecyclerView mainList, ImageLabelBaseBinding emptyStateView, View divider,
      LinearTextBinding loaderView, TextView messageText, ProgressBar progressBar,
      RecyclerView secondaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.mainList = mainList;
    this.emptyStateView = emptyStateView;
    this.divider = divider;
    this.loaderView = loaderView;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.secondaryList = secondaryList;
  }
}
