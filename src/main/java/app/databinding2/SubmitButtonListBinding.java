package app.databinding2;

import androidx.databinding.ViewDataBinding;

public class SubmitButtonListBinding extends SwipeListBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The single include sits directly in root view 0 at slot 1. Eleven slots cover indices 0 to
    // 10.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        0,
        new String[] {"submit_button_with_shadow_view"},
        new int[] {1},
        new int[] {com.ixbelio.android.R.layout.submit_button_with_shadow_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.constraintLayout12, 2);
    sViewsWithIds.put(com.ixbelio.android.R.id.textView178, 3);
    sViewsWithIds.put(com.ixbelio.android.R.id.backButtonImageView, 4);
    sViewsWithIds.put(com.ixbelio.android.R.id.imageView3, 5);
    sViewsWithIds.put(com.ixbelio.android.R.id.need_help_textview, 6);
    sViewsWithIds.put(com.ixbelio.android.R.id.imageView24, 7);
    sViewsWithIds.put(com.ixbelio.android.R.id.swipeRefreshLayout, 8);
    sViewsWithIds.put(com.ixbelio.android.R.id.recycler_view, 9);
    sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 10);
  }

  /**
   * All bits start set, so the binding stays pending until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SubmitButtonListBinding(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {

    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (searchBar.hasPendingBindings()) {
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
    searchBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // No local values are bound; the pass only forwards to the include.
    ViewDataBinding.executeBindingsOn(
        searchBar);
  }
  private SubmitButtonListBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    // Casts are tied to the slot numbers above, so moving an ID in the layout breaks them at
    // construction.
    super(
        bindingComponent,
        root,
        1,
        (android.widget.ImageView) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (android.view.View) bindings[7],
        (android.widget.ImageView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.ProgressBar) bindings[10],
        (androidx.recyclerview.widget.RecyclerView) bindings[9],
        (app.databinding2.SubmitButtonWithShadowBinding) bindings[1],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8],
        (android.widget.TextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties the include to this binding so its rebind requests go through this one.
    setContainedBinding(
        searchBar);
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
