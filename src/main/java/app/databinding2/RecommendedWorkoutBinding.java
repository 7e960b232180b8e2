package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixbelio.android.R;

/**
 * Concrete binding for a layout with no variables, so executeBindings has nothing to set.
 */
public class RecommendedWorkoutBinding extends ProfileSummaryBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so these nine
    // ids fill slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout19, 1);
    sViewsWithIds.put(R.id.imageView131, 2);
    sViewsWithIds.put(R.id.textView228, 3);
    sViewsWithIds.put(R.id.imageView132, 4);
    sViewsWithIds.put(R.id.imageView133, 5);
    sViewsWithIds.put(R.id.textView229, 6);
    sViewsWithIds.put(R.id.recommended_wokrout, 7);
    sViewsWithIds.put(R.id.textView231, 8);
    sViewsWithIds.put(R.id.recommended_steps, 9);
  }

  /**
   * Every bit starts set, so a binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout mRoot;

  public RecommendedWorkoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
    // Called outside the lock, after the flags are marked dirty.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private RecommendedWorkoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Each index must match its slot in sViewsWithIds; for example, slot 2 is imageView131.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    // Stores this binding on the root so it can be found from the view later.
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
