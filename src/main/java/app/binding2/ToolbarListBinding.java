package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * toolbar is a nested binding, not a view. Its owner must forward invalidation and binding to it.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final ImageLabelBaseBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar loadingBar;

  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBaseBinding toolbar, RecyclerView recyclerView, ImageView iconImage,
      TextView emptyText, ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.emptyText = emptyText;
    this.loadingBar = loadingBar;
  }
}
