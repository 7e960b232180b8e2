package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixbelio.android.R;

/**
 * Concrete binding with no bound expressions.
 */
public class BankDetailsAddedBinding extends BankDetailsAddedSuccessDialogBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bank_details_added_title, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.submit_btn, 3);
  }
  // views
  private final android.widget.LinearLayout rootLayout;

  public BankDetailsAddedBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills four slots: 0 is the root layout, 1 to 3 the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BankDetailsAddedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag tags it with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so execution just clears the flags and hasPendingBindings then returns
        // false.
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
