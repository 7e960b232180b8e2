package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ToolbarListBindingImpl extends ToolbarListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 6 matches mapBindings: the root at 0, the included toolbar binding at 1, and views with
    // ids at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // the top app bar is included into the root view and bound at index 1
    sIncludes.setIncludes(0, new String[] {"top_app_bar_layout"}, new int[] {1}, new int[] {common.IncludeIds.TOP_APP_BAR_LAYOUT});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ITEMS_RECYCLER_VIEW, 2);
    sViewsWithIds.put(ViewIds.PROGRESS_BAR, 3);
    sViewsWithIds.put(ViewIds.EMPTY_ICON, 4);
    sViewsWithIds.put(ViewIds.EMPTY_TEXT, 5);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ToolbarListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the toolbar, whose change bit is 0x1. Arguments follow the base
    // constructor's order: the icon is slot 4, the text slot 5 and the bar slot 3.
    super(bindingComponent, root, 1
        , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        );
    // Makes toolbar a child of this binding so it is rebound along with it.
    this.setContainedBinding(this.toolbar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar is checked only after this binding's lock is released.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 belongs to the toolbar, so invalidate-all uses 0x2. The toolbar keeps its own flags
      // and is invalidated separately.
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No own expressions are bound; only the toolbar's pending bindings are run.
    ViewDataBinding.executeBindingsOn(toolbar);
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
