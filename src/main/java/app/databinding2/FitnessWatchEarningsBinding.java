package app.databinding2;

import androidx.databinding.ViewDataBinding;


/**
 * Binds a layout with two included sub-layouts and seven views looked up by ID. The root view and
 * the view holding the watch display are kept as local fields.
 */
public class FitnessWatchEarningsBinding extends PastEarningsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eleven slots cover indices 0 to 10. View 0 holds the toolbar include at slot 2, and view 1
    // holds the watch display include at slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        0,
        new String[] {"top_app_bar_layout"},
        new int[] {2},
        new int[] {com.ixbelio.android.R.layout.top_app_bar_layout});
    sIncludes.setIncludes(
        1,
        new String[] {"fitness_smart_watch_top_display"},
        new int[] {3},
        new int[] {com.ixbelio.android.R.layout.fitness_smart_watch_top_display});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 4);
    sViewsWithIds.put(com.ixbelio.android.R.id.parentLayout, 5);
    sViewsWithIds.put(com.ixbelio.android.R.id.amount_credited_section, 6);
    sViewsWithIds.put(com.ixbelio.android.R.id.credited_to_label, 7);
    sViewsWithIds.put(com.ixbelio.android.R.id.account_number, 8);
    sViewsWithIds.put(com.ixbelio.android.R.id.div1, 9);
    sViewsWithIds.put(com.ixbelio.android.R.id.past_earnings_recycler_view, 10);
  }

  /**
   * All bits start set, so hasPendingBindings reports true until the first executeBindings clears
   * them.
   */
  private long mDirtyFlags = -1;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private final androidx.constraintlayout.widget.ConstraintLayout smartWatchLayout;

  public FitnessWatchEarningsBinding(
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
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 4 is 1 << 2, the bit just above the two included bindings counted in the super
      // call.
      mDirtyFlags = 4;
    }
    footerBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared before the nested bindings run, so an invalidation raised during
      // them schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(
        footerBinding);
    ViewDataBinding.executeBindingsOn(
        toolbarBinding);
  }
  private FitnessWatchEarningsBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    // Each cast must match the slot numbers set above; a layout change that moves a view throws
    // ClassCastException here.
    super(
        bindingComponent,
        root,
        2,
        (android.widget.TextView) bindings[8],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.view.View) bindings[9],
        (CircularProgressBinding) bindings[3],
        (androidx.core.widget.NestedScrollView) bindings[5],
        (androidx.recyclerview.widget.RecyclerView) bindings[10],
        (com.google.android.material.progressindicator.LinearProgressIndicator)
            bindings[4],
        (app.ui.binding.ImageLabelBaseBinding) bindings[2]);
    // Ties the include to this binding so its rebind requests go through this one.
    setContainedBinding(
        toolbarBinding);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find this view.
    this.rootLayout.setTag(null);
    this.smartWatchLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.smartWatchLayout.setTag(null);
    setContainedBinding(
        footerBinding);
    setRootTag(root);
    // Marks everything dirty so the first pass also binds both includes.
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
