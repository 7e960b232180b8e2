package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

@SuppressWarnings("unchecked")
public class ItemSearchBindingImpl extends ItemSearchBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * All bits start set, so the binding counts as pending from creation. invalidateAll narrows this
   * to bit 0 and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static  {
    // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, which
    // needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.icon_image, 1);
    sViewsWithIds.put(ViewIds.search_subtitle_text, 2);
    sViewsWithIds.put(ViewIds.title_text, 3);
    sViewsWithIds.put(ViewIds.divider, 4);
    sViewsWithIds.put(ViewIds.action_text, 5);
  }

  public ItemSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one slot for the root plus the five ids above. It must exceed the highest slot in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }

  private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot given to that id above, and each cast must match the view's
    // type in the layout. Otherwise construction throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
    this.rootLayout  = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock that invalidateAll and executeBindings use to write
    // them.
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
        // Nothing to bind. Clearing the flags is what makes hasPendingBindings return false after
        // a pass.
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
