package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ItemViewIds;

public class ImageFilterButtonsImpl extends ImageFilterButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots: filter image at 1, second button at 2, first button at 3, icon at 4. The constructor
   * must read the same indices.
   */
  private static final SparseIntArray sIdViews = new SparseIntArray();

  static {
    sIdViews.put(ItemViewIds.filter_image, 1);
    sIdViews.put(ItemViewIds.second_button, 2);
    sIdViews.put(ItemViewIds.first_button, 3);
    sIdViews.put(ItemViewIds.filter_icon, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long pendingFlags = -1L;

  private final ConstraintLayout rootLayout;

  public ImageFilterButtonsImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sIdViews));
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

  private ImageFilterButtonsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageFilterView) bindings[1], (ImageButton) bindings[3], (ImageButton) bindings[2]);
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
