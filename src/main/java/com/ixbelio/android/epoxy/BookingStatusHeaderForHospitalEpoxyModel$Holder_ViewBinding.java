package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BookingStatusHeaderForHospitalEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BookingStatusHeaderForHospitalEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BookingStatusHeaderForHospitalEpoxyModel.Holder target;

  public BookingStatusHeaderForHospitalEpoxyModel$Holder_ViewBinding(BookingStatusHeaderForHospitalEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setMapLayout(Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", android.widget.LinearLayout.class));
    target.setConsultationIdTextView(Utils.findRequiredViewAsType(source, R.id.consultationIdTextView, "field 'consultationIdTextView'", android.widget.TextView.class));
    target.setProfilePic(Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profilePic'", androidx.constraintlayout.utils.widget.ImageFilterView.class));
    target.setHospital_name_textView(Utils.findRequiredViewAsType(source, R.id.hospital_name_textView, "field 'hospital_name_textView'", android.widget.TextView.class));
    target.setHospital_address_textView(Utils.findRequiredViewAsType(source, R.id.hospital_address_textView, "field 'hospital_address_textView'", android.widget.TextView.class));
    target.setPatient_name(Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", android.widget.TextView.class));
    target.setBookedOnDateTextView(Utils.findRequiredViewAsType(source, R.id.bookedOnDateTextView, "field 'bookedOnDateTextView'", android.widget.TextView.class));
    target.setDistanceTextView(Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", android.widget.TextView.class));
    target.setSpecialistTypeTextView(Utils.findRequiredViewAsType(source, R.id.specialistTypeTextView, "field 'specialistTypeTextView'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
