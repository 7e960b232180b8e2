package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes two lists, a container, a progress bar and an empty-state text as final fields.
 */
public abstract class RecyclerListBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView listView;

  /**
   * recyclerView and listView are both RecyclerView, so swapping their arguments compiles but
   * swaps the lists.
   */
  protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout container, ProgressBar progressBar,
      TextView emptyText, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.listView = listView;
  }
}
