package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class WatchItemBinding2 extends SelectWatchItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdValues = new SparseIntArray();

  static {
    // parent_layout, a ConstraintLayout, is slot 1 inside the LinearLayout root at slot 0.
    viewIdValues.put(com.ixbelio.android.R.id.parent_layout, 1);
    viewIdValues.put(com.ixbelio.android.R.id.watch_icon, 2);
    viewIdValues.put(com.ixbelio.android.R.id.watch_name, 3);
    viewIdValues.put(com.ixbelio.android.R.id.watch_price, 4);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = (long) -1;

  public WatchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 5 covers slots 0 to 4; lowering it would put watch_price out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdValues));
  }

  private WatchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slots 3 and 4 are both TextViews, so swapping name and price compiles but binds them the
    // wrong way round.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageFilterView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Slot 0 must be a LinearLayout, or this cast throws.
    this.rootLayout = (LinearLayout) bindings[0];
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
      // Non-zero keeps hasPendingBindings true until the next executeBindings.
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
