package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

public class FilterSheetBinding extends FilterClaimDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbering starts at 3. Slot 0 is the root, and slots 1 and 2 hold the two FlowLayouts, which
    // are filled without an id entry here. Nine ids plus those three slots give the 12 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.textView235, 3);
    sViewsWithIds.put(R.id.closeButton, 4);
    sViewsWithIds.put(R.id.view65, 5);
    sViewsWithIds.put(R.id.linearLayout33, 6);
    sViewsWithIds.put(R.id.view67, 7);
    sViewsWithIds.put(R.id.view66, 8);
    sViewsWithIds.put(R.id.guideline29, 9);
    sViewsWithIds.put(R.id.clearFilterButton, 10);
    sViewsWithIds.put(R.id.applyFilterButton, 11);
  }

  private final ConstraintLayout rootLayout;

  /**
   * -1 keeps the binding pending until executeBindings clears it.
   */
  private long dirtyFlags = -1;

  public FilterSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private FilterSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // bindings[1] and bindings[2] are both FlowLayouts, so swapping them compiles but exchanges
    // the two layouts. The other arguments also follow superclass order, not slot order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (TextView) bindings[10]
        , (ImageView) bindings[4]
        , (FlowLayout) bindings[1]
        , (FlowLayout) bindings[2]
        , (Guideline) bindings[9]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[3]
        , (View) bindings[5]
        , (View) bindings[8]
        , (View) bindings[7]
        );
    // Both layouts are inherited and must be assigned by the super call before their tags are
    // cleared.
    this.tagLayout.setTag(null);
    this.secondaryTagLayout.setTag(null);
    // The root is assigned after super, because the superclass does not take it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the initial bind so the pending flag is cleared.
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
