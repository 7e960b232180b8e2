package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ItemViewIds;

public class ConstraintTextViewImpl extends ConstraintTextViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots: label at 1, divider at 2. The root layout takes slot 0.
   */
  private static final SparseIntArray sIdViews = new SparseIntArray();

  static {
    sIdViews.put(ItemViewIds.row_text, 1);
    sIdViews.put(ItemViewIds.row_divider, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long pendingFlags = -1L;

  public ConstraintTextViewImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two mapped ids.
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
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  private ConstraintTextViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (View) bindings[2]);
    // rootLayout is slot 0, so its tag is cleared before setRootTag stores this binding on root.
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
