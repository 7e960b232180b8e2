package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;
import app.ui.binding.TextConstraintBinding;

/**
 * toolbar, footer and tabBar are bindings of included layouts. The image, progress bar and list
 * are plain views.
 */
public abstract class ProgressListBinding12 extends ViewDataBinding {
    @NonNull
    public final TextConstraintBinding toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageLabelBaseBinding footer;

    @NonNull
    public final LabelledInfoBinding tabBar;

    @NonNull
    public final ImageView imageView;

  /**
   * Argument order differs from field order. Callers must keep the included bindings and views in
   * exactly this sequence.
   */
  protected ProgressListBinding12(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextConstraintBinding toolbar, @NonNull ImageView imageView,
      ImageLabelBaseBinding footer, LabelledInfoBinding tabBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.footer = footer;
    this.tabBar = tabBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
