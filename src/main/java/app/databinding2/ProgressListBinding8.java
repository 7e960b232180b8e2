package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * A progress bar, a list, and the binding of an included layout.
 */
public abstract class ProgressListBinding8 extends ViewDataBinding {
  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  /**
   * This is a binding, not a view. The included layout's views are reached through it.
   */
  @NonNull public final ImageLabelBaseBinding loadingState;

  protected ProgressListBinding8(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ProgressBar progressBarPDP,
      RecyclerView walletTransactions,
      ImageLabelBaseBinding loadingState) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBarPDP;
    this.recyclerView = walletTransactions;
    this.loadingState = loadingState;
  }
}
