package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * container and footerContainer are both LinearLayouts. emptyInclude is an included binding, not a
 * view.
 */
public abstract class ProgressRecyclerBinding8 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageLabelBaseBinding emptyInclude;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments follow this order, not the field order. Swapping the two LinearLayouts compiles but
   * binds the wrong containers.
   */
  protected ProgressRecyclerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView,
      LinearLayout footerContainer, TextView messageText, ImageLabelBaseBinding emptyInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.footerContainer = footerContainer;
    this.emptyInclude = emptyInclude;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
