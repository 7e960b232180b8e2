package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.github.siyamed.shapeimageview.CircularImageView;
import butterknife.internal.Utils;

/**
 * Copies all sixteen row views into the holder. Each lookup is required and checked against the
 * field's widget type. A missing id, or a different widget class under that id, fails at bind
 * time, before any data is set.
 */
public class OnlineDoctorRecommendEpoxyModel$OnlineDoctorRecommendEpoxyHolder_ViewBinding implements Unbinder {
  private OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder target;

  public OnlineDoctorRecommendEpoxyModel$OnlineDoctorRecommendEpoxyHolder_ViewBinding(
      OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder target, View source) {
    this.target = target;

    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.vertical = Utils.findRequiredViewAsType(source, R.id.vertical, "field 'vertical'", TextView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'experience'", TextView.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.hospitalName, "field 'hospitalName'", TextView.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadow_top_bar, "field 'shadowView'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.finalPrice = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'finalPrice'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.imageDoctor = Utils.findRequiredViewAsType(source, R.id.image_doctor, "field 'imageDoctor'", CircularImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.responseTime = Utils.findRequiredViewAsType(source, R.id.responseTime, "field 'responseTime'", TextView.class);
    target.insurancelogo = Utils.findRequiredViewAsType(source, R.id.insurancelogo, "field 'insurancelogo'", ImageView.class);
    target.parent_show = Utils.findRequiredViewAsType(source, R.id.parent_show, "field 'parent_show'", LinearLayout.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.lang, "field 'language'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so the holder keeps no view from the unbound layout. A field added to
    // the holder must be assigned in the constructor above and cleared here too, or it will keep
    // pointing at the old layout after unbind.
    target.doctorName = null;
    target.vertical = null;
    target.experience = null;
    target.hospitalName = null;
    target.shadowView = null;
    target.button = null;
    target.info = null;
    target.finalPrice = null;
    target.priceText = null;
    target.imageDoctor = null;
    target.parent = null;
    target.price = null;
    target.responseTime = null;
    target.insurancelogo = null;
    target.parent_show = null;
    target.language = null;
  }
}
