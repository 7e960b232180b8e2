package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list screen. Subclasses pass them in once and the fields are never
 * reassigned.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull public final ImageButton backButton;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final LinearLayout leftLayout;

  @NonNull public final LinearLayout rightLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView secondaryRecyclerView;

  /**
   * Parameters are positional. Swapping the two RecyclerView or the two LinearLayout arguments
   * still compiles but binds the wrong views.
   */
  protected ListScreenBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageButton imageButton,
      RecyclerView recyclerView,
      LinearLayout rvp,
      LinearLayout supportData,
      ProgressBar progressBarPDP,
      RecyclerView itemDetailsRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = imageButton;
    this.recyclerView = recyclerView;
    this.leftLayout = rvp;
    this.rightLayout = supportData;
    this.progressBar = progressBarPDP;
    this.secondaryRecyclerView = itemDetailsRecyclerView;
  }
}
