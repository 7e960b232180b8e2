package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.view.ShadowView;

import app.binding2.SingleTextBinding;

/**
 * A back icon, an included profile header, a list with its progress bar, and a ShadowView.
 */
public abstract class ShadowListBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final SingleTextBinding profileHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ShadowView shadowView;

  /**
   * profileHeader is an included layout's binding. The rest are plain views, passed in this fixed
   * order.
   */
  protected ShadowListBinding3(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView backIcon,
      @NonNull SingleTextBinding profileHeader, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar, @NonNull ShadowView shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.profileHeader = profileHeader;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.shadowView = shadowView;
  }
}
