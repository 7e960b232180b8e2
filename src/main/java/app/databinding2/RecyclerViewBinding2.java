package app.databinding2;

import androidx.databinding.ViewDataBinding;

public class RecyclerViewBinding2 extends RecyclerListBinding3 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are neither includes nor children with IDs. The only slot is the root at 0, hence the
    // count of 1.
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public RecyclerViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {

    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no included bindings, bit 0 is the only flag.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  private RecyclerViewBinding2(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (androidx.recyclerview.widget.RecyclerView) bindings[0]);
    // Clears the tag mapBindings used to find the root.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Schedules the first pass.
    invalidateAll();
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
