package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class SearchListBindingImpl extends SearchListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 8 must match the casts in the constructor; the two ImageViews sit in slots 5 and
    // 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 1);
    sViewsWithIds.put(ViewIds.PROGRESS_BAR, 2);
    sViewsWithIds.put(ViewIds.COUNT_TEXT, 3);
    sViewsWithIds.put(ViewIds.SEARCH_TITLE_TEXT, 4);
    sViewsWithIds.put(ViewIds.BACK_ICON, 5);
    sViewsWithIds.put(ViewIds.SEARCH_BAR_LAYOUT, 6);
    sViewsWithIds.put(ViewIds.CLEAR_ICON, 7);
    sViewsWithIds.put(ViewIds.SEARCH_INPUT, 8);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout31;

  public SearchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SearchListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rootLayout receives slot 6, the SEARCH_BAR_LAYOUT view. The real root in slot 0 is kept
    // separately as rootLayout31.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    // Outermost view, held privately because the base class exposes no field for it.
    this.rootLayout31 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout31.setTag(null);
    this.setRootTag(root);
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
      // Single flag bit requesting a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
