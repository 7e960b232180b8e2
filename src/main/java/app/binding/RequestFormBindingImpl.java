package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource2.ViewIds;

public class RequestFormBindingImpl extends RequestFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is a slot in the bindings array, and the constructor casts by slot. Slot 0 is
    // the root ScrollView, which has no entry here.
    sViewsWithIds.put(ViewIds.centerText, 1);
    sViewsWithIds.put(ViewIds.noteInput, 2);
    sViewsWithIds.put(ViewIds.nameInput, 3);
    sViewsWithIds.put(ViewIds.amountInput, 4);
    sViewsWithIds.put(ViewIds.totalText, 5);
    sViewsWithIds.put(ViewIds.doctorText, 6);
    sViewsWithIds.put(ViewIds.labelText, 7);
    sViewsWithIds.put(ViewIds.dateText, 8);
    sViewsWithIds.put(ViewIds.tagsLayout, 9);
    sViewsWithIds.put(ViewIds.footerLayout, 10);
    sViewsWithIds.put(ViewIds.statusText, 11);
  }

  private final ScrollView scrollView;

  // non-zero while a rebind is pending
  private long dirtyFlags = -1L;

  public RequestFormBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Twelve slots hold the root plus the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RequestFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (com.nex3z.flowlayout.FlowLayout) bindings[9]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind sees every view already assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, because the flags start at -1, until executeBindings clears them.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty before requestRebind schedules the bindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so running the bindings only clears the flags.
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
