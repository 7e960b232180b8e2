package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource2.ViewIds;

public class RatingLayoutBindingImpl extends RatingLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is a slot the constructor casts by. Slot 0 is the root, passed on as container.
    sViewsWithIds.put(ViewIds.cardLayout, 1);
    sViewsWithIds.put(ViewIds.ratingTitleText, 2);
    sViewsWithIds.put(ViewIds.ratingBar, 3);
    sViewsWithIds.put(ViewIds.topDivider, 4);
  }

  // non-zero while a rebind is pending
  private long dirtyFlags = -1L;

  public RatingLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Five slots hold the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RatingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.melsania.helper.ratingbar.BaseRatingBar) bindings[3]
        );
    // Container is the root view here, so this clears the root's tag.
    this.container.setTag(null);
    setRootTag(root);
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
