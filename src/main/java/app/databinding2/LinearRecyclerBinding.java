package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * The list, progress bar, message and included empty-state binding sit in one layout. layout and
 * container are two distinct parent views.
 */
public abstract class LinearRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageLabelBaseBinding emptyInclude;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Arguments follow this order, not the field order. emptyInclude is a binding, not a view.
   */
  protected LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout layout, ImageLabelBaseBinding emptyInclude,
      ProgressBar progressBar, RecyclerView recyclerView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyInclude = emptyInclude;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.layout = layout;
  }
}
