package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.superbottomsheet.CornerRadiusFrameLayout;

import res.ItemViewIds;

public class CoordinatorSheetImpl extends CoordinatorSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sIdViews = new SparseIntArray();

  static {
    sIdViews.put(ItemViewIds.sheet_coordinator, 1);
    sIdViews.put(ItemViewIds.sheet_divider, 2);
    sIdViews.put(ItemViewIds.sheet_container, 3);
  }

  private long pendingFlags = -1L;

  public CoordinatorSheetImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sIdViews));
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

  private CoordinatorSheetImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (CoordinatorLayout) bindings[1], (CornerRadiusFrameLayout) bindings[3], (View) bindings[2]);
    frame.setTag(null);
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
