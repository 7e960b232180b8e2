package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class HospitalizationDetailsBinding extends ReviewLoanDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdValues;

  static {
    // 31 slots: 0 is the root, 1 the included top bar, 2 to 30 the mapped views.
    includes = new ViewDataBinding.IncludedLayouts(31);
    includes.setIncludes(0, new String[] {"top_app_bar_layout"}, new int[]{1}, new int[]{com.ixbelio.android.R.layout.top_app_bar_layout});
    viewIdValues = new SparseIntArray();
    viewIdValues.put(com.ixbelio.android.R.id.hospital_details_section, 2);
    viewIdValues.put(com.ixbelio.android.R.id.hospital_icon, 3);
    viewIdValues.put(com.ixbelio.android.R.id.hospital_details_label, 4);
    viewIdValues.put(com.ixbelio.android.R.id.edit_hospitalization_screen, 5);
    viewIdValues.put(com.ixbelio.android.R.id.view65, 6);
    viewIdValues.put(com.ixbelio.android.R.id.hospital_name, 7);
    viewIdValues.put(com.ixbelio.android.R.id.reason_for_hospitalization, 8);
    viewIdValues.put(com.ixbelio.android.R.id.disease_type, 9);
    viewIdValues.put(com.ixbelio.android.R.id.date_of_admission, 10);
    viewIdValues.put(com.ixbelio.android.R.id.tentaive_date_of_discharge, 11);
    viewIdValues.put(com.ixbelio.android.R.id.currency_symbol_loan, 12);
    viewIdValues.put(com.ixbelio.android.R.id.hospitalization_cost, 13);
    viewIdValues.put(com.ixbelio.android.R.id.patient_details_section, 14);
    viewIdValues.put(com.ixbelio.android.R.id.profile_icon, 15);
    viewIdValues.put(com.ixbelio.android.R.id.patient_details_label, 16);
    viewIdValues.put(com.ixbelio.android.R.id.edit_patient_detail_screen, 17);
    viewIdValues.put(com.ixbelio.android.R.id.view64, 18);
    viewIdValues.put(com.ixbelio.android.R.id.textView236, 19);
    viewIdValues.put(com.ixbelio.android.R.id.patient_name, 20);
    viewIdValues.put(com.ixbelio.android.R.id.address, 21);
    viewIdValues.put(com.ixbelio.android.R.id.pincode, 22);
    viewIdValues.put(com.ixbelio.android.R.id.pan_number, 23);
    viewIdValues.put(com.ixbelio.android.R.id.currency_symbol, 24);
    viewIdValues.put(com.ixbelio.android.R.id.monthly_income, 25);
    viewIdValues.put(com.ixbelio.android.R.id.claimAmount, 26);
    viewIdValues.put(com.ixbelio.android.R.id.checkbox, 27);
    viewIdValues.put(com.ixbelio.android.R.id.checkBox_checkedd, 28);
    viewIdValues.put(com.ixbelio.android.R.id.continue_btn, 29);
    viewIdValues.put(com.ixbelio.android.R.id.continue_btn_text, 30);
  }

  /**
   * The root at slot 0 must be a RelativeLayout, or the cast throws ClassCastException.
   */
  private final RelativeLayout rootLayout;

  private long dirtyFlags = (long) -1;

  public HospitalizationDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 31 must equal the IncludedLayouts size and exceed the highest mapped slot, 30.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewIdValues));
  }

  private HospitalizationDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 10 (date_of_admission)
    // comes before slot 9 (disease_type). Most arguments are TextView or ImageView, so swapping
    // two of them still compiles but binds the wrong view. 1 is the observed local field for the
    // top bar.
    super(bindingComponent, root, 1
        , (TextView) bindings[21]
        , (ImageView) bindings[28]
        , (RelativeLayout) bindings[27]
        , (TextView) bindings[26]
        , (LinearLayout) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[24]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (ImageView) bindings[5]
        , (ImageView) bindings[17]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[25]
        , (TextView) bindings[23]
        , (TextView) bindings[16]
        , (ConstraintLayout) bindings[14]
        , (TextView) bindings[20]
        , (TextView) bindings[22]
        , (ImageView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[19]
        , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
        , (View) bindings[18]
        , (View) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Must follow super, which assigns includedButtons. invalidateAll below reaches into it.
    setContainedBinding(includedButtons);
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
    // The child is asked after the lock is released, so the two monitors are never held at once.
    if (includedButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value marks pending work until executeBindings resets it to 0.
      dirtyFlags = 0x2L;
    }
    // Invalidating the child before requestRebind lets one scheduled pass refresh both.
    includedButtons.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Flags are reset before the child pass. A new invalidation during it stays set and triggers
    // another pass.
    executeBindingsOn(includedButtons);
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
