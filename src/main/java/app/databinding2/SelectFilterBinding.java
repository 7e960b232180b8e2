package app.databinding2;

import androidx.databinding.ViewDataBinding;

public class SelectFilterBinding extends GenderFragmentBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Both options reuse one item layout inside view 1, at slots 2 and 3. The size of 8 matches
    // the count passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
        1,
        new String[] {"select_filter_type_itemview", "select_filter_type_itemview"},
        new int[] {2, 3},
        new int[] {com.ixbelio.android.R.layout.select_filter_type_itemview,
            com.ixbelio.android.R.layout.select_filter_type_itemview});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.clearSelectedGenderTextView, 4);
    sViewsWithIds.put(com.ixbelio.android.R.id.selectedGenderTextView, 5);
    sViewsWithIds.put(com.ixbelio.android.R.id.arrowImageView, 6);
    sViewsWithIds.put(com.ixbelio.android.R.id.optionTypeLayout, 7);
  }

  /**
   * All bits start set, so the binding counts as pending before its first pass.
   */
  private long mDirtyFlags = -1;

  private final android.widget.LinearLayout rootLayout;

  public SelectFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {

    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (femaleOption.hasPendingBindings()) {
      return true;
    }
    if (maleOption.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 4 is 1 << 2, the bit just above the two included option bindings.
      mDirtyFlags = 4;
    }
    femaleOption.invalidateAll();
    maleOption.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The flags were cleared first, so an invalidation raised while the options bind triggers a
    // new pass.
    ViewDataBinding.executeBindingsOn(
        femaleOption);
    ViewDataBinding.executeBindingsOn(
        maleOption);
  }
  private SelectFilterBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order, which is why slot 3 precedes
    // slot 2.
    super(
        bindingComponent,
        root,
        2,
        (android.widget.ImageView) bindings[6],
        (android.widget.TextView) bindings[4],
        (TextImageBinding) bindings[3],
        (TextImageBinding) bindings[2],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.LinearLayout) bindings[0],
        (android.widget.TextView) bindings[5]);
    setContainedBinding(
        maleOption);
    setContainedBinding(
        femaleOption);
    this.rootLayout = (android.widget.LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Only this view's tag is cleared here.
    this.femaleLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass over both options.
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
