package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixbelio.android.R;

public class CholesterolWeightBinding extends GuidedCardBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids start at slot 2. Slot 1 has no id entry; mapBindings fills it from its binding tag, and
    // it becomes cardLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.earn_fit_coin_weight, 2);
    sViewsWithIds.put(R.id.weight_icon, 3);
    sViewsWithIds.put(R.id.weight_text, 4);
    sViewsWithIds.put(R.id.cholesterolt_tv, 5);
    sViewsWithIds.put(R.id.last_measured_time, 6);
    sViewsWithIds.put(R.id.cholesterol_last_measured_tv, 7);
    sViewsWithIds.put(R.id.guideline9, 8);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout mRoot;

  public CholesterolWeightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root, cardLayout, and seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
      // Uses bit 0x2 rather than 0x1. Any nonzero value still reports a pending rebind, and
      // executeBindings clears every bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private CholesterolWeightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[5], (android.view.View) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[8], (android.widget.LinearLayout) bindings[6], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4]);
    // Both tagged views, cardLayout and the root, have their tags cleared.
    this.cardLayout.setTag(null);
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
