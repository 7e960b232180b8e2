package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Binds the holder's view fields by id. Each lookup throws IllegalStateException naming the field
 * if the id is missing from the layout or the view has the wrong type.
 */
public class SummaryPrescriptionEpoxyModel$SummaryPrescriptionViewHolder_ViewBinding implements Unbinder {
  private SummaryPrescriptionEpoxyModel.SummaryPrescriptionViewHolder viewHolder;

  public SummaryPrescriptionEpoxyModel$SummaryPrescriptionViewHolder_ViewBinding(
      SummaryPrescriptionEpoxyModel.SummaryPrescriptionViewHolder target, View source) {
    this.viewHolder = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.parent1 = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent1'", LinearLayout.class);
    target.medicine = Utils.findRequiredViewAsType(source, R.id.text1, "field 'medicine'", TextView.class);
    target.lab_test_text = Utils.findRequiredViewAsType(source, R.id.lab_test_text, "field 'lab_test_text'", TextView.class);
    target.bookButton = Utils.findRequiredViewAsType(source, R.id.book_test, "field 'bookButton'", Button.class);
    target.order_med = Utils.findRequiredViewAsType(source, R.id.order_med, "field 'order_med'", Button.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.downloadBtn, "field 'downloadBtn'", TextView.class);
    // line, line1 and line2 are plain View fields, so they are looked up without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.diagnosis = Utils.findRequiredViewAsType(source, R.id.diagnosis, "field 'diagnosis'", TextView.class);
    target.adviceText = Utils.findRequiredViewAsType(source, R.id.adviceText, "field 'adviceText'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.lab_test_parent = Utils.findRequiredViewAsType(source, R.id.parent6, "field 'lab_test_parent'", LinearLayout.class);
    target.adviceFlowLayout = Utils.findRequiredViewAsType(source, R.id.adviceFlowLayout, "field 'adviceFlowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    SummaryPrescriptionEpoxyModel.SummaryPrescriptionViewHolder target = this.viewHolder;
    // unbind may run only once per binding. A second call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");

    }
    this.viewHolder = null;

    // Nulling every field drops the holder's references to the item views.
    target.parent = null;
    target.parent1 = null;
    target.medicine = null;
    target.lab_test_text = null;
    target.bookButton = null;
    target.order_med = null;
    target.downloadBtn = null;
    target.line = null;
    target.diagnosis = null;
    target.adviceText = null;
    target.line1 = null;
    target.line2 = null;
    target.lab_test_parent = null;
    target.adviceFlowLayout = null;
  }
}
