package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class BankAccountFormBinding extends HospitalBankingDetailsBinding {

  /**
   * One included layout sits at slot 1 under the root (slot 0). mapBindings returns it as a
   * app.ui.binding.ImageLabelBaseBinding rather than a View.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdValues;

  static {
    includes = new ViewDataBinding.IncludedLayouts(17);
    includes.setIncludes(0, new String[] {"top_app_bar_layout"}, new int[]{1}, new int[]{com.ixbelio.android.R.layout.top_app_bar_layout});
    viewIdValues = new SparseIntArray();
    viewIdValues.put(com.ixbelio.android.R.id.amount_label, 2);
    viewIdValues.put(com.ixbelio.android.R.id.bank_name_section, 3);
    viewIdValues.put(com.ixbelio.android.R.id.bank_name_rl, 4);
    viewIdValues.put(com.ixbelio.android.R.id.bank_name, 5);
    viewIdValues.put(com.ixbelio.android.R.id.bank_account_number, 6);
    viewIdValues.put(com.ixbelio.android.R.id.ifsc_code, 7);
    viewIdValues.put(com.ixbelio.android.R.id.account_type_et, 8);
    viewIdValues.put(com.ixbelio.android.R.id.chooseAccountTypeTV, 9);
    viewIdValues.put(com.ixbelio.android.R.id.accountTypes, 10);
    viewIdValues.put(com.ixbelio.android.R.id.account_types_options_recycler_view, 11);
    viewIdValues.put(com.ixbelio.android.R.id.account_holder_name, 12);
    viewIdValues.put(com.ixbelio.android.R.id.hospital_name, 13);
    viewIdValues.put(com.fenlelia.leku.R.id.imageView70, 14);
    viewIdValues.put(com.ixbelio.android.R.id.submit_btn, 15);
    viewIdValues.put(com.ixbelio.android.R.id.submit_btn_text, 16);
  }

  private long dirtyFlags = (long) -1;

  public BankAccountFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 17 covers slots 0 to 16 and matches the IncludedLayouts size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdValues));
  }

  private BankAccountFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields, used for the included top bar. Bindings without an
    // include pass 0.
    super(bindingComponent, root, 1
        , (EditText) bindings[12]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[10]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[2]
        , (EditText) bindings[6]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[9]
        , (EditText) bindings[13]
        , (EditText) bindings[7]
        , (ImageView) bindings[14]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[16]
        , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
        );
    // rootLayout was assigned by the superclass from slot 0, so it is set by this point.
    ((android.view.View) bindings[0]).setTag(null);
    // Must follow super, which assigns toolbar. This registers it as a child of this binding.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The child is queried after this object's lock is released, so the two monitors are never
    // held together.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 0x2L;
    }
    // The top bar is invalidated first, so the single requestRebind covers both bindings.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Flags are cleared before the child runs. An invalidateAll arriving during the child pass
    // stays set for the next pass.
    executeBindingsOn(toolbar);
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
