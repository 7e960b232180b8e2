package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binding for a layout with a progress bar, a list and one included layout.
 */
public abstract class ProgressRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding for the included layout, not a view; the included views are its own
   * fields.
   */
  @NonNull
  public final ImageLabelBaseBinding includedContent;

  protected ProgressRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, ImageLabelBaseBinding includedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.includedContent = includedContent;
  }
}
