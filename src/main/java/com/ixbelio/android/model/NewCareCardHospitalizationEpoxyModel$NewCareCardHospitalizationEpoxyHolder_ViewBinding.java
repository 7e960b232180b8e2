package com.ixbelio.android.model;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills the holder's three views from the source view. unbind releases them.
 */
public class NewCareCardHospitalizationEpoxyModel$NewCareCardHospitalizationEpoxyHolder_ViewBinding implements Unbinder {
  private NewCareCardHospitalizationEpoxyModel.NewCareCardHospitalizationEpoxyHolder target;

  public NewCareCardHospitalizationEpoxyModel$NewCareCardHospitalizationEpoxyHolder_ViewBinding(
      NewCareCardHospitalizationEpoxyModel.NewCareCardHospitalizationEpoxyHolder target, View source
  ) {
    this.target = target;

    // The description string names the holder field that this lookup fills.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewCareCardHospitalizationEpoxyModel.NewCareCardHospitalizationEpoxyHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.parent = null;
  }
}
