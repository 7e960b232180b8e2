package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource2.ViewIds;

public class ImageCardBindingImpl extends ImageCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is a slot the constructor casts by. Slot 0 is the root ConstraintLayout, which
    // has no entry here.
    sViewsWithIds.put(ViewIds.cardTitleText, 1);
    sViewsWithIds.put(ViewIds.separator, 2);
    sViewsWithIds.put(ViewIds.inputField, 3);
    sViewsWithIds.put(ViewIds.cardLayout, 4);
    sViewsWithIds.put(ViewIds.cardSubtitleText, 5);
    sViewsWithIds.put(ViewIds.closeIcon, 6);
    sViewsWithIds.put(ViewIds.actionIcon, 7);
  }

  private final ConstraintLayout rootLayout;

  // non-zero while a rebind is pending
  private long dirtyFlags = -1L;

  public ImageCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots hold the root plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind sees every view already assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, because the flags start at -1, until executeBindings clears them.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty before requestRebind schedules the bindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so this only clears the flags.
      this.dirtyFlags = 0;
    }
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
