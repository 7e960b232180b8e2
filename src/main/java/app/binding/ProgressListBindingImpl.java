package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource2.LayoutIds;
import app.resource2.ViewIds;
import common.IncludeIds;

public class ProgressListBindingImpl extends ProgressListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds both includes. The top app bar include fills slot 1, and the feedback item view
    // fills slot 2.
    sIncludes.setIncludes(0, new String[] {"top_app_bar_layout_with_need_help","akzo_feedback_itemview"}, new int[] {1,2}, new int[] {IncludeIds.top_app_bar_layout_with_need_help, LayoutIds.feedback_item_view});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 follow the two include slots, and the constructor casts by these numbers.
    sViewsWithIds.put(ViewIds.itemList, 3);
    sViewsWithIds.put(ViewIds.progressBar, 4);
  }

  // non-zero while a rebind is pending
  private long dirtyFlags = -1L;

  public ProgressListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProgressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, one for each included binding.
    super(bindingComponent, root, 2
        , (RatingLayoutBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (app.ui.binding.ImageTextPairBaseBinding) bindings[1]
        );
    // Links each included binding to this one, so it is treated as a child of this binding.
    setContainedBinding(this.headerBinding);
    this.rootLayout.setTag(null);
    setContainedBinding(this.emptyStateBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here too.
    if (emptyStateBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x4 is set here. The included bindings are invalidated separately below.
      dirtyFlags = 0x4L;
    }
    emptyStateBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The included bindings run after this binding's own flags are cleared.
    ViewDataBinding.executeBindingsOn(emptyStateBinding);
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
