package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbelio.android.R;

/**
 * Binding for new_insure_tab_fragmen: an included tab bar, a pull-to-refresh list, an empty-state
 * text and a divider.
 */
public abstract class InsureTabFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LabelledInfoBinding tabBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View divider;

  /**
   * tabBar is the binding of an included layout, not a plain view. Its views are reached through
   * it.
   */
  protected InsureTabFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LabelledInfoBinding tabBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptyText,
      @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  @NonNull
  public static InsureTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a null root, the layout params of the layout's root element
    // are dropped.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsureTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates new_insure_tab_fragmen and returns its registered binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_insure_tab_fragmen, root, attachToRoot, component);
  }
}
