package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

/**
 * Concrete binding with no variables for the recycler screen. Binding passes only clear the dirty
 * flags.
 */
public class RecyclerScreenContentBinding extends RecyclerScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.contentLayout, 1);
    viewsWithIds.put(ViewIds.rightImage, 2);
    viewsWithIds.put(ViewIds.leftImage, 3);
    viewsWithIds.put(ViewIds.dividerView, 4);
    viewsWithIds.put(ViewIds.recyclerList, 5);
  }
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final RelativeLayout rootLayout;

  public RecyclerScreenContentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root in slot 0 and the five id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  private RecyclerScreenContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order: leftImage is slot 3, rightImage slot 2,
    // separator slot 4, recyclerList slot 5 and contentLayout slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (View) bindings[4]
        , (RecyclerView) bindings[5]
        , (RelativeLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then associates this binding with the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 so the first pass is scheduled and hasPendingBindings reports true until it
    // runs.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
