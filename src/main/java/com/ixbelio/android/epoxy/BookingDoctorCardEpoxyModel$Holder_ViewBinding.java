package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BookingDoctorCardEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BookingDoctorCardEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BookingDoctorCardEpoxyModel.Holder target;

  public BookingDoctorCardEpoxyModel$Holder_ViewBinding(BookingDoctorCardEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setProfile_pic(Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", de.hdodenhof.circleimageview.CircleImageView.class));
    target.setDoctor_name(Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctor_name'", android.widget.TextView.class));
    target.setQualification(Utils.findRequiredViewAsType(source, R.id.qualification, "field 'qualification'", android.widget.TextView.class));
    target.setPatient_name(Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", android.widget.TextView.class));
    target.setCenter_name(Utils.findRequiredViewAsType(source, R.id.center_name, "field 'center_name'", android.widget.TextView.class));
    target.setCenter_address(Utils.findRequiredViewAsType(source, R.id.center_address, "field 'center_address'", android.widget.TextView.class));
    target.setDirection_button(Utils.findRequiredViewAsType(source, R.id.direction_button, "field 'direction_button'", android.widget.LinearLayout.class));
    target.setDoctor_detail(Utils.findRequiredViewAsType(source, R.id.doctor_detail, "field 'doctor_detail'", android.widget.ImageView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
