package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.EmptyStateHolder;
import app.ui.binding.ImageEditTextBinding;

/**
 * Holds the views of a doctor list screen with header, pagination and empty state. It declares no
 * inflate helper.
 */
public abstract class OnlineDoctorListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EmptyStateHolder emptyState;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Typed as LabelledInfoBinding rather than a View.
   */
  @NonNull
  public final LabelledInfoBinding headerView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as ImageEditTextBinding rather than a View.
   */
  @NonNull
  public final ImageEditTextBinding pagination;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Most parameter types differ. imageView is an ImageView and so also a View, however, so it and
   * divider can be swapped without a compile error.
   */
  protected OnlineDoctorListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout frameContainer, @NonNull ImageView imageView,
      @NonNull LabelledInfoBinding headerView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout footerContainer, @NonNull ImageEditTextBinding pagination,
      @NonNull EmptyStateHolder emptyState, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.headerView = headerView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.footerContainer = footerContainer;
    this.pagination = pagination;
    this.emptyState = emptyState;
    this.divider = divider;
  }
}
