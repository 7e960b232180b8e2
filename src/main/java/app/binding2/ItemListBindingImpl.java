package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

@SuppressWarnings("unchecked")
public class ItemListBindingImpl extends ItemListBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Named root, this field shadows the constructor parameter inside the constructor.
   */
  private final LinearLayout root;

  /**
   * Starts fully dirty, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table, not layout order. For example, filter_box takes slot 3 and becomes
    // filterBox.
    sViewsWithIds.put(ViewIds.image_recycler, 1);
    sViewsWithIds.put(ViewIds.bottom_bar, 2);
    sViewsWithIds.put(ViewIds.filter_box, 3);
    sViewsWithIds.put(ViewIds.right_bar, 4);
    sViewsWithIds.put(ViewIds.to_date, 5);
    sViewsWithIds.put(ViewIds.filter_bar, 6);
  }

  public ItemListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
  }

  private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index and cast must match the table above, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[5]);
    this.root  = (LinearLayout) bindings[0];
    this.root.setTag(null);
    // This root is the View parameter. The field was cast from slot 0 and is the same view.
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
        // No variables to bind. Clearing the flags is the entire pass.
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
