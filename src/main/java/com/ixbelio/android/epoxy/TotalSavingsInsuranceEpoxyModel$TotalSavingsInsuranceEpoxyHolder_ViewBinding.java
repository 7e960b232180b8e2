package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds the parent layout. The lookup throws if parent is missing or is not a LinearLayout.
 */
public class TotalSavingsInsuranceEpoxyModel$TotalSavingsInsuranceEpoxyHolder_ViewBinding implements Unbinder {
  private TotalSavingsInsuranceEpoxyModel$TotalSavingsInsuranceEpoxyHolder target;

  public TotalSavingsInsuranceEpoxyModel$TotalSavingsInsuranceEpoxyHolder_ViewBinding(TotalSavingsInsuranceEpoxyModel$TotalSavingsInsuranceEpoxyHolder target,
      View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TotalSavingsInsuranceEpoxyModel$TotalSavingsInsuranceEpoxyHolder target = this.target;
    // target is nulled first, so unbind works only once and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
  }
}
