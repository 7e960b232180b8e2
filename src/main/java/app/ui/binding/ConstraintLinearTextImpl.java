package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ItemViewIds;

public class ConstraintLinearTextImpl extends LinearTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to mapBindings slots: container at 1, label at 2. The constructor casts each
   * slot to its field type.
   */
  private static final SparseIntArray sIdViews = new SparseIntArray();

  static {
    sIdViews.put(ItemViewIds.linear_container, 1);
    sIdViews.put(ItemViewIds.linear_text, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long pendingFlags = -1L;

  private final ConstraintLayout rootLayout;

  public ConstraintLinearTextImpl(DataBindingComponent bindingComponent, View root) {
    // Slot count 3 is the root at 0 plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sIdViews));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // No variables are bound, so a rebind only clears the pending flag.
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  private ConstraintLinearTextImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, before setRootTag stores this binding on root.
    rootLayout.setTag(null);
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
