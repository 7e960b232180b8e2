package app.databinding2;

import androidx.databinding.ViewDataBinding;

public class NetworkIndicatorBinding2 extends NetworkIndicatorBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Three views with IDs plus the root at slot 0 give the count of 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.networkIndicatorLayout, 1);
    sViewsWithIds.put(com.ixbelio.android.R.id.textView221, 2);
    sViewsWithIds.put(com.ixbelio.android.R.id.textView2234, 3);
  }

  private long mDirtyFlags = -1;

  public NetworkIndicatorBinding2(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {

    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
  private NetworkIndicatorBinding2(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    // Slot 1 must remain a NetworkIndicatorView in the layout, or this cast fails at construction.
    super(
        bindingComponent,
        root,
        0,
        (com.ixbelio.android.customView.NetworkIndicatorView) bindings[1],
        (android.widget.LinearLayout) bindings[0],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3]);
    // Clears the tag mapBindings used to find this view.
    this.contentLayout.setTag(null);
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
