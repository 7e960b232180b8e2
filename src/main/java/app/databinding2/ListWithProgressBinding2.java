package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Base for a list screen with a progress bar and one nested binding. It has no inflate helper.
 */
public abstract class ListWithProgressBinding2 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageLabelBaseBinding includedBinding;

  /**
   * includedBinding is a nested binding, not a View. Order is fixed for subclass calls.
   */
  protected ListWithProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView listView, ImageLabelBaseBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.listView = listView;
    this.includedBinding = includedBinding;
  }
}
