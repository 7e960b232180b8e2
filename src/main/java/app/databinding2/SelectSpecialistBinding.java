package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixbelio.android.R;

public class SelectSpecialistBinding extends SearchProgressBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ten ids fill slots 1 to 10. Slot 0, the root, is kept in mRoot rather than in a superclass
    // field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.choose_location, 3);
    sViewsWithIds.put(R.id.select_specialist, 4);
    sViewsWithIds.put(R.id.location_icon, 5);
    sViewsWithIds.put(R.id.location, 6);
    sViewsWithIds.put(R.id.search_specialist_et, 7);
    sViewsWithIds.put(R.id.div1, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.select_specialist_recycler_view, 10);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout mRoot;

  public SelectSpecialistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 0;
    }
  }

  private SelectSpecialistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Indices are positional. Slot 9 is cast to LinearProgressIndicator, so a view of another type
    // under that id fails here with ClassCastException.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.view.View) bindings[8], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[5], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9], (android.widget.EditText) bindings[7], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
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
