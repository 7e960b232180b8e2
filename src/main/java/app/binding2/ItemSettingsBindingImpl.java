package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

@SuppressWarnings("unchecked")
public class ItemSettingsBindingImpl extends ItemSettingsBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at first, so the binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  static  {
    // The ids are not in numeric order. divider3 takes slot 1 and is passed last to the
    // constructor as divider3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider3, 1);
    sViewsWithIds.put(ViewIds.divider1, 2);
    sViewsWithIds.put(ViewIds.divider2, 3);
    sViewsWithIds.put(ViewIds.left_panel, 4);
    sViewsWithIds.put(ViewIds.label2_text, 5);
    sViewsWithIds.put(ViewIds.settings_title_text, 6);
    sViewsWithIds.put(ViewIds.center_icon, 7);
    sViewsWithIds.put(ViewIds.trailer_icon, 8);
  }

  public ItemSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at slot 0 plus eight ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
  }

  private ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // container is bindings[0], the root itself, so this class keeps no separate root field.
    super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (View) bindings[2], (View) bindings[3], (View) bindings[1]);
    // container is the root, so this clears the root's tag after mapBindings has read it.
    this.container.setTag(null);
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
        // No variables to bind. Clearing the flags ends the pass.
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
