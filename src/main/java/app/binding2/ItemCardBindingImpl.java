package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

@SuppressWarnings("unchecked")
public class ItemCardBindingImpl extends ItemCardBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static  {
    // Slot numbers come from this table, not from layout order. For example, card_title_text takes
    // slot 5 and becomes titleText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.subtitle_text, 1);
    sViewsWithIds.put(ViewIds.avatar_image, 2);
    sViewsWithIds.put(ViewIds.divider_view, 3);
    sViewsWithIds.put(ViewIds.container, 4);
    sViewsWithIds.put(ViewIds.card_title_text, 5);
    sViewsWithIds.put(ViewIds.recycler_list, 6);
  }

  public ItemCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 plus six ids. Adding an id to the table means raising this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
  }

  private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices and casts must agree with the table above. A view of another type in the layout
    // throws ClassCastException here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[4], (AppCompatImageView) bindings[2], (View) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
    this.rootLayout  = (RelativeLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty and schedules the first, empty binding pass.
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
        // No variables to apply. Resetting the flags is the whole pass.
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
