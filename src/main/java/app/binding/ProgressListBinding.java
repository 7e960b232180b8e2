package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextPairBaseBinding;

/**
 * Two fields are bindings of included layouts rather than views. They are invalidated and executed
 * along with this binding.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
  public final RatingLayoutBinding headerBinding;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final RecyclerView itemList;

  public final ImageTextPairBaseBinding emptyStateBinding;

  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingLayoutBinding headerBinding, ConstraintLayout rootLayout, ProgressBar progressBar,
      RecyclerView itemList, ImageTextPairBaseBinding emptyStateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.emptyStateBinding = emptyStateBinding;
  }
}
