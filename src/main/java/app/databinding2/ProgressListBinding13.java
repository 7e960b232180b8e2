package app.databinding2;

import androidx.databinding.ViewDataBinding;

import app.databinding2.ButtonViewDetailsBinding;

public class ProgressListBinding13 extends ProgressListBinding12 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three includes sit directly in root view 0 at slots 1 to 3. With three views with IDs at
    // slots 4 to 6, seven slots are needed.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        0,
        new String[] {"top_app_bar_layout", "button_view_details", "layout_no_internet_view"},
        new int[] {1, 2, 3},
        new int[] {
            com.ixbelio.android.R.layout.top_app_bar_layout,
            com.ixbelio.android.R.layout.button_view_details,
            com.ixbelio.android.R.layout.layout_no_internet_view
        });
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 4);
    sViewsWithIds.put(com.ixbelio.android.R.id.imageView58, 5);
    sViewsWithIds.put(com.ixbelio.android.R.id.progress, 6);
  }

  /**
   * All bits start set, so the binding is pending until its first pass.
   */
  private long mDirtyFlags = -1;

  private final android.widget.RelativeLayout rootLayout;

  public ProgressListBinding13(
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
    // Own flags are checked under the lock; the includes are then asked outside it.
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (tabBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With three included bindings, the invalidate-all bit is 1 << 3, which is 8.
      mDirtyFlags = 8;
    }
    footer.invalidateAll();
    toolbar.invalidateAll();
    tabBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared before the includes bind, so a change raised while they run schedules
    // another pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(
        footer);
    ViewDataBinding.executeBindingsOn(
        toolbar);
    ViewDataBinding.executeBindingsOn(
        tabBar);
  }
  private ProgressListBinding13(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    // Casts are tied to the slot numbers above; slots 1 to 3 must stay binding types.
    super(
        bindingComponent,
        root,
        3,
        (app.ui.binding.TextConstraintBinding) bindings[2],
        (android.widget.ImageView) bindings[5],
        (app.ui.binding.ImageLabelBaseBinding) bindings[1],
        (LabelledInfoBinding) bindings[3],
        (android.widget.ProgressBar) bindings[6],
        (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    // All three includes are tied to this binding before invalidateAll, so the first pass reaches
    // each of them.
    setContainedBinding(
        toolbar);
    setContainedBinding(
        footer);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(
        tabBar);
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
