package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds sixteen views for a list screen that uses three ConstraintLayout Group fields. The fields
 * are set once in the constructor.
 */
public abstract class GroupedListBinding extends ViewDataBinding {
  @NonNull public final ImageView iconView;

  @NonNull public final TextView titleText;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final LinearLayout listLayout;

  /**
   * A Group sets the visibility of every view it references, so changing one Group changes several
   * views at once.
   */
  @NonNull public final Group loadingGroup;

  @NonNull public final ImageView imageView;

  @NonNull public final View separator;

  @NonNull public final ImageView arrowIcon;

  @NonNull public final TextView descriptionText;

  @NonNull public final Group emptyGroup;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final Group contentGroup;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final TextView primaryText;

  @NonNull public final TextView secondaryText;

  /**
   * Parameters are positional with three ImageView, four TextView and three Group arguments. A
   * swap among same-typed ones compiles silently and binds the wrong view.
   */
  protected GroupedListBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView imageView3,
      TextView toolbarTitle,
      ConstraintLayout constraintLayout4,
      LinearLayout linearLayout2,
      Group group,
      ImageView imageView4,
      View view3,
      ImageView imageView9,
      TextView textView10,
      Group group2,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      Group group4,
      SwipeRefreshLayout swipeRefreshLayout2,
      TextView textView3,
      TextView textView4) {
    // localFieldCount passes straight through to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.iconView = imageView3;
    this.titleText = toolbarTitle;
    this.contentLayout = constraintLayout4;
    this.listLayout = linearLayout2;
    this.loadingGroup = group;
    this.imageView = imageView4;
    this.separator = view3;
    this.arrowIcon = imageView9;
    this.descriptionText = textView10;
    this.emptyGroup = group2;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.contentGroup = group4;
    this.refreshLayout = swipeRefreshLayout2;
    this.primaryText = textView3;
    this.secondaryText = textView4;
  }
}
