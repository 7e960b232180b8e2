package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.utils.SquareImageFilterView;

/**
 * Binds a layout with no binding expressions, so a rebind only clears the dirty flag. The typed
 * view references handed to the superclass are what callers use.
 */
public class MyBookingBinding extends ShimmerGalleryBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids fill slots 1
   * to 13.
   */
  private static final SparseIntArray viewIdValues = new SparseIntArray();

  static {
    viewIdValues.put(com.ixbelio.android.R.id.back_button_imageView, 1);
    viewIdValues.put(com.ixbelio.android.R.id.textView, 2);
    viewIdValues.put(com.ixbelio.android.R.id.imageView24, 3);
    viewIdValues.put(com.ixbelio.android.R.id.shimmerLayout, 4);
    viewIdValues.put(com.ixbelio.android.R.id.textView134, 5);
    viewIdValues.put(com.ixbelio.android.R.id.squareImageFilterView, 6);
    viewIdValues.put(com.ixbelio.android.R.id.squareImageFilterView2, 7);
    viewIdValues.put(com.ixbelio.android.R.id.squareImageFilterView4, 8);
    viewIdValues.put(com.ixbelio.android.R.id.squareImageFilterView3, 9);
    viewIdValues.put(com.ixbelio.android.R.id.squareImageFilterView5, 10);
    viewIdValues.put(com.ixbelio.android.R.id.squareImageFilterView6, 11);
    viewIdValues.put(com.ixbelio.android.R.id.recyclerView, 12);
    viewIdValues.put(com.ixbelio.android.R.id.myBooking, 13);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work until the first
   * executeBindings.
   */
  private long dirtyFlags = (long) -1;

  public MyBookingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 14 is one more than the highest slot (13). A smaller count would leave slot 13 out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdValues));
  }

  private MyBookingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; slot 9 is passed before
    // slot 8. Same-typed casts compile in any order, so a swap silently wires the wrong view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[3]
        , (LinearLayout) bindings[13]
        , (EpoxyRecyclerView) bindings[12]
        , (ShimmerFrameLayout) bindings[4]
        , (SquareImageFilterView) bindings[6]
        , (SquareImageFilterView) bindings[7]
        , (SquareImageFilterView) bindings[9]
        , (SquareImageFilterView) bindings[8]
        , (SquareImageFilterView) bindings[10]
        , (SquareImageFilterView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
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
