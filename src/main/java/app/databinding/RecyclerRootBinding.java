package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

/**
 * Concrete binding for a layout with no variables. It only looks up the root and six id views, and
 * each binding pass just clears the dirty flags.
 */
public class RecyclerRootBinding extends ListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Each number is the view's slot in the array returned by mapBindings. The constructor below
    // reads the same slots, so both places must change together.
    viewsWithIds.put(ViewIds.headerImage, 1);
    viewsWithIds.put(ViewIds.titleText, 2);
    viewsWithIds.put(ViewIds.actionImage, 3);
    viewsWithIds.put(ViewIds.dividerView, 4);
    viewsWithIds.put(ViewIds.itemsRecycler, 5);
    viewsWithIds.put(ViewIds.bottomContainer, 6);
  }
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final RelativeLayout rootLayout;

  public RecyclerRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: slot 0 for the root, plus the six id views mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }
  private RecyclerRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (AppCompatImageView) bindings[3]
        , (ImageView) bindings[1]
        , (View) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x1, so hasPendingBindings stays true until the
    // first executeBindings runs.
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
