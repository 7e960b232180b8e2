package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Pairs a list with a progress bar and an included empty-state binding. emptyInclude is a binding,
 * not a view.
 */
public abstract class RecyclerProgressBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageLabelBaseBinding emptyInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerProgressBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, ImageLabelBaseBinding emptyInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
