package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextImageBinding;
import app.ui.binding.LinearTextBinding;

/**
 * submitButton and toolbar are nested bindings for included layouts. Unlike the other bindings,
 * this class has no inflate helpers.
 */
public abstract class IncludedListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView titleText;

  public final RecyclerView recycler;

  public final LinearTextBinding submitButton;

  public final ImageView imageView;

  public final ImageTextImageBinding toolbar;

  /**
   * The subclass must pass views and included bindings in this parameter order.
   */
  protected IncludedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, RecyclerView recycler, LinearTextBinding submitButton,
      ImageView imageView, ImageTextImageBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.recycler = recycler;
    this.submitButton = submitButton;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }
}
