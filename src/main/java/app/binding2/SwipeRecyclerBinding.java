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

import res.LayoutIds;

/**
 * Views of the swipe-to-refresh list layout. Every field is final, non-null and set only by the
 * constructor.
 */
public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  /**
   * Arguments are positional, and SwipeRecyclerBindingImpl passes its casts in this order.
   */
  protected SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, ShadowView shadowView,
      SwipeRefreshLayout swipeRefresh, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

  /**
   * Uses the default DataBindingComponent.
   */
  @NonNull
  public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout behind LayoutIds.FRAGMENT_IPD_UPLOAD_DOCUMENTS must produce a binding of this
    // type, or the cast throws ClassCastException.
    return (SwipeRecyclerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_IPD_UPLOAD_DOCUMENTS, root, attachToRoot, component);
  }

}
