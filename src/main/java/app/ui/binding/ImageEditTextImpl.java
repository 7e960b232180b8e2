package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ItemViewIds;

public class ImageEditTextImpl extends ImageEditTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots: clear button at 1, input at 2, icon at 3. The root layout takes slot 0.
   */
  private static final SparseIntArray sIdViews = new SparseIntArray();

  static {
    sIdViews.put(ItemViewIds.input_end_image, 1);
    sIdViews.put(ItemViewIds.input_text, 2);
    sIdViews.put(ItemViewIds.start_image, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long pendingFlags = -1L;

  public ImageEditTextImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three mapped ids.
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

  private ImageEditTextImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (EditText) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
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
