package app.databinding2;

import androidx.databinding.ViewDataBinding;

public class ExFiveDayBinding extends MoodBoardCalendarDayBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Three views with IDs plus the root at slot 0 give the count of 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.exFiveDayText, 1);
    sViewsWithIds.put(com.ixbelio.android.R.id.imageView, 2);
    sViewsWithIds.put(com.ixbelio.android.R.id.textView, 3);
  }

  /**
   * All bits start set, so the binding is pending until its first pass.
   */
  private long mDirtyFlags = -1;

  public ExFiveDayBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {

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
  private ExFiveDayBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    // The root from slot 0 goes to the parent as its first view argument.
    super(
        bindingComponent,
        root,
        0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (android.widget.TextView) bindings[3]);
    // Clears the tag mapBindings used to find this view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
