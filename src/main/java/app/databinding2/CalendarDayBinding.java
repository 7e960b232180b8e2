package app.databinding2;

import androidx.databinding.ViewDataBinding;

public class CalendarDayBinding extends SimpleTextBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Four children with IDs take slots 1 to 4 and the root takes slot 0, giving the count of 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.parent_layout, 1);
    sViewsWithIds.put(com.ixbelio.android.R.id.day_textView, 2);
    sViewsWithIds.put(com.ixbelio.android.R.id.date_textView, 3);
    sViewsWithIds.put(com.ixbelio.android.R.id.textView63, 4);
  }

  private long mDirtyFlags = -1;

  /**
   * The root from slot 0 is held here; only slots 1 to 4 are passed to the parent.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CalendarDayBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {

    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 0;
    }
  }
  private CalendarDayBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2],
        (android.widget.LinearLayout) bindings[1],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.mboundView0.setTag(null);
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
