package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds the row's three views by id. A missing view or a wrong type throws.
 */
public class LabOrderSummaryItem1EpoxyModel$LabOrderSummaryItem1EpoxyHolder_ViewBinding implements Unbinder {
  private LabOrderSummaryItem1EpoxyModel.LabOrderSummaryItem1EpoxyHolder target;

  public LabOrderSummaryItem1EpoxyModel$LabOrderSummaryItem1EpoxyHolder_ViewBinding(
      LabOrderSummaryItem1EpoxyModel.LabOrderSummaryItem1EpoxyHolder target, View source) {
    this.target = target;

    // The title field is bound to R.id.textView3, not to an id named title.
    target.title = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'title'", TextView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'patientName'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.edit_name_btn, "field 'button'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabOrderSummaryItem1EpoxyModel.LabOrderSummaryItem1EpoxyHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops all three view references.
    target.title = null;
    target.patientName = null;
    target.button = null;
  }
}
