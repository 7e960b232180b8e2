package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsania.helper.view.ShadowView;

/**
 * References for a refreshable list with a ShadowView and a title. The static inflate methods
 * create it from its layout.
 */
public abstract class ShadowListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  protected ShadowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, RecyclerView recyclerView, ShadowView shadowView,
      SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  /**
   * Uses the default binding component. If root is null, the view is returned unattached
   * regardless of attachToRoot.
   */
  @NonNull
  public static ShadowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShadowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout id is bound by a ShadowListBinding subclass; otherwise it
    // throws ClassCastException.
    return ((ShadowListBinding)ViewDataBinding.inflateInternal(inflater, resources.LayoutIds.FRAGMENT_PRE_POST_UPLOAD_DOCUMENTS, root, attachToRoot, component));
  }

}
