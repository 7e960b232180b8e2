package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;
import app.ui.binding.LinearTextBinding;

/**
 * loadingState and errorState are bindings of included layouts rather than views. Their views are
 * reached through those bindings.
 */
public abstract class PairedListBinding extends ViewDataBinding {
  @NonNull public final ImageLabelBaseBinding loadingState;

  @NonNull public final LinearTextBinding errorState;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Arguments are assigned in order, one per field.
   */
  protected PairedListBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageLabelBaseBinding loadingState,
      LinearTextBinding errorState,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.loadingState = loadingState;
    this.errorState = errorState;
    this.recyclerView = recyclerView;
  }
}
