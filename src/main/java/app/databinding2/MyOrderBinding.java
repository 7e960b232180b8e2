package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbelio.android.R;

/**
 * Binds no expressions. It only maps nine views by id into fixed slots and keeps a single dirty
 * bit.
 */
public class MyOrderBinding extends RefreshableListBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id gets a fixed slot in the array that mapBindings returns. Slot 0 is the root, so the
    // ids use 1 through 9 and no number may repeat.
    sViewsWithIds.put(R.id.back_button_imageView, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.my_order_layout, 3);
    sViewsWithIds.put(R.id.imageView36, 4);
    sViewsWithIds.put(R.id.textView53, 5);
    sViewsWithIds.put(R.id.imageView24, 6);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    sViewsWithIds.put(R.id.epoxyRecyclerView, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
  }

  /**
   * Starting at -1 makes hasPendingBindings report true until the first executeBindings has run.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public MyOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MyOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[8]
        , (View) bindings[6]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[9]
        , (SwipeRefreshLayout) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root view after mapBindings has read it.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because no expression depends on a variable.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so clearing the flags is all that ends the pending state.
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
