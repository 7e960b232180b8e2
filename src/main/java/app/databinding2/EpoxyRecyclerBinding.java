package app.databinding2;

import androidx.databinding.ViewDataBinding;

public class EpoxyRecyclerBinding extends OfflineConsultSlotFragmentBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // One view with an ID plus the root at slot 0 gives the count of 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 1);
  }

  private long mDirtyFlags = -1;

  public EpoxyRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {

    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
      // With no included bindings, bit 0 alone marks everything dirty.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is cleared; there is nothing else to bind.
      mDirtyFlags = 0;
    }
  }
  private EpoxyRecyclerBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (android.widget.LinearLayout) bindings[0],
        (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]);
    // Clears the tag mapBindings used to find this view.
    this.slotLayout.setTag(null);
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
