package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource2.ViewIds;

public class ConstraintCardBindingImpl extends ConstraintCardBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root ConstraintLayout. ViewIds.cardIcon fills the icon field, and container
    // is a separate ConstraintLayout at index 1.
    sViewsWithIds.put(ViewIds.container, 1);
    sViewsWithIds.put(ViewIds.cardIcon, 2);
    sViewsWithIds.put(ViewIds.status, 3);
    sViewsWithIds.put(ViewIds.avatar, 4);
    sViewsWithIds.put(ViewIds.subtitle, 5);
    sViewsWithIds.put(ViewIds.titleText, 6);
  }
  private final ConstraintLayout rootLayout;

  public ConstraintCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 7 is the highest index (6) plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ConstraintCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the field order of ConstraintCardBinding. For example, titleText is
    // index 6 but comes first, so each cast must match its slot.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
   * invalidateAll in the constructor replaces this value with 0x1. It stays nonzero until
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
