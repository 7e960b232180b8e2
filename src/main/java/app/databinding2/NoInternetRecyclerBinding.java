package app.databinding2;

import androidx.databinding.ViewDataBinding;

public class NoInternetRecyclerBinding extends InsureTabFragmentBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The include sits inside view 1 at slot 2. Seven slots cover indices 0 to 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        1,
        new String[] {"layout_no_internet_view"},
        new int[] {2},
        new int[] {com.ixbelio.android.R.layout.layout_no_internet_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.textView236, 3);
    sViewsWithIds.put(com.ixbelio.android.R.id.view64, 4);
    sViewsWithIds.put(com.ixbelio.android.R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 6);
  }

  private long mDirtyFlags = -1;

  private final android.widget.RelativeLayout rootLayout;

  /**
   * This is the view at slot 1, which holds the included layout.
   */
  private final android.widget.FrameLayout contentFrame;

  public NoInternetRecyclerBinding(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {

    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tabBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With one included binding, the invalidate-all bit is 1 << 1, which is 2.
      mDirtyFlags = 2;
    }
    tabBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags were cleared first, so an invalidation raised while the include binds starts a
      // new pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(
        tabBar);
  }
  private NoInternetRecyclerBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    super(
        bindingComponent,
        root,
        1,
        (LabelledInfoBinding) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5],
        (android.widget.TextView) bindings[3],
        (android.view.View) bindings[4]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentFrame = (android.widget.FrameLayout) bindings[1];
    this.contentFrame.setTag(null);
    // Ties the include to this binding so its rebind requests go through this one.
    setContainedBinding(
        tabBar);
    setRootTag(root);
    // Schedules the first pass, which also binds the include.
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
