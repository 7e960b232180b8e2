package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

public class DateRecyclerBinding extends ListScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
   * Six ids plus the root gives the size of 7 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.date_recyclerView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.parent1, 6);
  }

  private final RelativeLayout rootLayout;

  /**
   * -1 sets every bit, so a new binding reports pending work until executeBindings first clears
   * it.
   */
  private long dirtyFlags = -1;

  public DateRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only one flag bit is used because nothing here varies independently.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so this only clears the pending flag.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private DateRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Each cast indexes by the slot from sViewsWithIds. For example, R.id.back is slot 2, so
    // bindings[2] is the ImageButton. Changing a slot in the map needs the same change here.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag, then setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding pending and requests a rebind, so executeBindings runs at least once.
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
