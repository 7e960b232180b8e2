package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource2.ViewIds;

public class ProgressListBindingImpl2 extends ProgressListBinding2  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Index 0 is kept for the root layout. ViewIds.listDivider fills the divider field.
    sViewsWithIds.put(ViewIds.emptyText, 1);
    sViewsWithIds.put(ViewIds.icon, 2);
    sViewsWithIds.put(ViewIds.listDivider, 3);
    sViewsWithIds.put(ViewIds.recycler, 4);
    sViewsWithIds.put(ViewIds.label, 5);
    sViewsWithIds.put(ViewIds.progress, 6);
  }
  private final RelativeLayout rootLayout;

  public ProgressListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 7 is the highest index (6) plus one. It must grow with any new entry above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProgressListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the field order of ProgressListBinding2, not index order. For example,
    // label is index 5 but comes second.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[5]
        , (View) bindings[3]
        , (ProgressBar) bindings[6]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * invalidateAll in the constructor replaces this value with 0x1. It is nonzero until
   * executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
