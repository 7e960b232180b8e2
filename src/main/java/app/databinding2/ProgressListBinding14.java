package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds direct references to the views of one layout; the fields are final and set only in the
 * constructor. The class is abstract, so only a concrete subclass can be instantiated.
 */
public abstract class ProgressListBinding14 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageLabelBaseBinding includedToolbar;

  @NonNull
  public final ImageView imageView;

  /**
   * Several parameters share a type, such as the two RecyclerViews and five TextViews. Swapping
   * two of them still compiles but points a field at the wrong view.
   */
  protected ProgressListBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView titleText, TextView subtitleText, LinearProgressIndicator progressIndicator,
      RecyclerView itemsRecyclerView, TextView emptyText, TextView errorText, TextView footerText,
      ImageLabelBaseBinding includedToolbar, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressIndicator = progressIndicator;
    this.itemsRecyclerView = itemsRecyclerView;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.footerText = footerText;
    this.includedToolbar = includedToolbar;
    this.imageView = imageView;
  }
}
