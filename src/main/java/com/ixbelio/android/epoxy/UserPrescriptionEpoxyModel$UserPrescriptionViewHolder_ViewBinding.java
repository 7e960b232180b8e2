package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds ten holder views by id. Nine are checked against their declared type; line is taken as a
 * plain View, so any view type is accepted there. A missing id throws with the field name.
 */
public class UserPrescriptionEpoxyModel$UserPrescriptionViewHolder_ViewBinding implements Unbinder {
  private UserPrescriptionEpoxyModel.UserPrescriptionViewHolder target;

  public UserPrescriptionEpoxyModel$UserPrescriptionViewHolder_ViewBinding(
      UserPrescriptionEpoxyModel.UserPrescriptionViewHolder target, View source) {
    this.target = target;

    target.medicine_linear_layout = Utils.findRequiredViewAsType(source, R.id.medicine_linear_layout, "field 'medicine_linear_layout'", LinearLayout.class);
    target.labs_linear_layout = Utils.findRequiredViewAsType(source, R.id.labs_linear_layout, "field 'labs_linear_layout'", LinearLayout.class);
    target.bookButton = Utils.findRequiredViewAsType(source, R.id.book_test, "field 'bookButton'", Button.class);
    target.order_med = Utils.findRequiredViewAsType(source, R.id.order_med, "field 'order_med'", Button.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.downloadBtn, "field 'downloadBtn'", TextView.class);
    target.diagnosis_group = Utils.findRequiredViewAsType(source, R.id.diagnosis_group, "field 'diagnosis_group'", Group.class);
    target.medicine_group = Utils.findRequiredViewAsType(source, R.id.medicine_group, "field 'medicine_group'", Group.class);
    target.lab_test_group = Utils.findRequiredViewAsType(source, R.id.lab_test_group, "field 'lab_test_group'", Group.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.constraintLayoutParent, "field 'parentView'", ConstraintLayout.class);
    target.line = Utils.findRequiredView(source, R.id.view1, "field 'line'");
  }

  @Override
  public void unbind() {
    UserPrescriptionEpoxyModel.UserPrescriptionViewHolder target = this.target;
    // A second unbind throws. Otherwise all ten fields are nulled to release the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medicine_linear_layout = null;
    target.labs_linear_layout = null;
    target.bookButton = null;
    target.order_med = null;
    target.downloadBtn = null;
    target.diagnosis_group = null;
    target.medicine_group = null;
    target.lab_test_group = null;
    target.parentView = null;
    target.line = null;
  }
}
