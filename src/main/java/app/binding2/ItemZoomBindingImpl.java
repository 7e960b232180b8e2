package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

import resources.ViewIds;

@SuppressWarnings("unchecked")
public class ItemZoomBindingImpl extends ItemZoomBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * This field is named root and shadows the constructor parameter of the same name.
   */
  private final ConstraintLayout root;

  /**
   * All bits start set, so the binding is pending from creation until executeBindings.
   */
  private long mDirtyFlags = -1L;

  static  {
    // For example, back_button takes slot 8 and is passed first to the constructor as backButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_edit_image, 1);
    sViewsWithIds.put(ViewIds.zoom_out_view, 2);
    sViewsWithIds.put(ViewIds.tv_image_name, 3);
    sViewsWithIds.put(ViewIds.single_image, 4);
    sViewsWithIds.put(ViewIds.rotate_image, 5);
    sViewsWithIds.put(ViewIds.zoom_in_btn, 6);
    sViewsWithIds.put(ViewIds.fab_add_text, 7);
    sViewsWithIds.put(ViewIds.back_button, 8);
  }

  public ItemZoomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus eight ids. The count must stay above the highest slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
  }

  private ItemZoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices and casts must match the table. A type mismatch in the layout throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[8], (Button) bindings[7], (TextView) bindings[1], (ImageView) bindings[5], (ZoomageView) bindings[4], (TextView) bindings[3], (Button) bindings[6], (View) bindings[2]);
    this.root  = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // root here is the View parameter, not the field. Both refer to the inflated root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
        // Nothing to bind. Only the flags are reset.
        mDirtyFlags = 0;
    }
    // batch finished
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
