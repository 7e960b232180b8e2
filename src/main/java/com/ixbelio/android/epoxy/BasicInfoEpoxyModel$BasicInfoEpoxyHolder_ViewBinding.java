package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills the seven holder views by id. textView129 feeds appoinmentDate, and textView196 feeds
 * name. Each lookup throws if the id is missing or the view type differs, so layout changes must
 * keep these ids.
 */
public class BasicInfoEpoxyModel$BasicInfoEpoxyHolder_ViewBinding implements Unbinder {
  private BasicInfoEpoxyModel.BasicInfoEpoxyHolder target;

  public BasicInfoEpoxyModel$BasicInfoEpoxyHolder_ViewBinding(
      BasicInfoEpoxyModel.BasicInfoEpoxyHolder target, View source) {
    this.target = target;

    target.doctor_name = Utils.findRequiredViewAsType(source, R.id.doctor_name_tv, "field 'doctor_name'", TextView.class);
    target.doctor_speciality = Utils.findRequiredViewAsType(source, R.id.doctor_degree_tv, "field 'doctor_speciality'", TextView.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.hospital_name, "field 'hospitalName'", TextView.class);
    target.doctor_image = Utils.findRequiredViewAsType(source, R.id.doctor_imageview, "field 'doctor_image'", CircleImageView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.doctor_exprience_tv, "field 'experience'", TextView.class);
    target.appoinmentDate = Utils.findRequiredViewAsType(source, R.id.textView129, "field 'appoinmentDate'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView196, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicInfoEpoxyModel.BasicInfoEpoxyHolder target = this.target;
    // unbind may run only once. A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctor_name = null;
    target.doctor_speciality = null;
    target.hospitalName = null;
    target.doctor_image = null;
    target.experience = null;
    target.appoinmentDate = null;
    target.name = null;
  }
}
