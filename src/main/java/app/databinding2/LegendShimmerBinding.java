package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Concrete binding for the legend shimmer placeholder; it has no includes and nothing to bind, so
 * executeBindings only resets the flags.
 */
public class LegendShimmerBinding extends ShimmerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerFrameLayout, 1);
    sViewsWithIds.put(R.id.linearLayout24, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.exFiveMonthYearText, 4);
    sViewsWithIds.put(R.id.legendLayout, 5);
    sViewsWithIds.put(R.id.legendText1, 6);
    sViewsWithIds.put(R.id.legendText2, 7);
    sViewsWithIds.put(R.id.legendText3, 8);
    sViewsWithIds.put(R.id.legendText4, 9);
    sViewsWithIds.put(R.id.legendText5, 10);
    sViewsWithIds.put(R.id.legendText6, 11);
    sViewsWithIds.put(R.id.legendText7, 12);
    sViewsWithIds.put(R.id.legendLayout2, 13);
    sViewsWithIds.put(R.id.legendLayout3, 14);
    sViewsWithIds.put(R.id.legendLayout4, 15);
    sViewsWithIds.put(R.id.legendLayout5, 16);
    sViewsWithIds.put(R.id.legendLayout6, 17);
    sViewsWithIds.put(R.id.legendLayout7, 18);
  }

  // pending rebind flags; -1 marks everything dirty
  private long mDirtyFlags = -1L;

  public LegendShimmerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: index 0 is the root, found by tag, and 1 to 18 come from the id table. A new
    // id needs this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private LegendShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the ShimmerBinding constructor, not slot order: root slot 0 goes second to
    // last, and the ShimmerFrameLayout in slot 1 goes last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        );
    this.bottomLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The -1 initializer has already run by the time the constructor calls this, so the flags
        // settle at 0x1.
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
