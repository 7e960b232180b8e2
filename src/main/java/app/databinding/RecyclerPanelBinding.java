package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

/**
 * Abstract base holding a RecyclerView, an empty-state text and a divider.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final View divider;

  protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull RecyclerView recyclerList, @NonNull TextView emptyText, @NonNull View divider) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. The root is only added to parent when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The binding built for LayoutIds.recyclerPanel must be a subclass of this type for the cast
    // to hold.
    return (RecyclerPanelBinding)ViewDataBinding.<RecyclerPanelBinding>inflateInternal(inflater, LayoutIds.recyclerPanel, parent, attachToParent, bindingComponent);
  }
}
