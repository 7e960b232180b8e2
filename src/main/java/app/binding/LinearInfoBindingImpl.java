package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resource2.ViewIds;

public class LinearInfoBindingImpl extends LinearInfoBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root LinearLayout, exposed as infoContainer. ViewIds.infoTitle, infoSubtitle
    // and infoDivider fill titleText, subtitle and divider.
    sViewsWithIds.put(ViewIds.infoSubtitle, 1);
    sViewsWithIds.put(ViewIds.valueText, 2);
    sViewsWithIds.put(ViewIds.infoTitle, 3);
    sViewsWithIds.put(ViewIds.infoDivider, 4);
  }

  public LinearInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 5 is the highest index (4) plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LinearInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // The root has no separate field, so its tag is cleared through infoContainer, which is
    // bindings[0].
    this.infoContainer.setTag(null);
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
   * invalidateAll in the constructor replaces this value with 0x1.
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
