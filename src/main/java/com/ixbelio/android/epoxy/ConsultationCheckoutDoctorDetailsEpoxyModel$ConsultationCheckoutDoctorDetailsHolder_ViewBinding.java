package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Fills the holder's seven view fields from the item view, and clears them all again on unbind.
 */
public class ConsultationCheckoutDoctorDetailsEpoxyModel$ConsultationCheckoutDoctorDetailsHolder_ViewBinding implements Unbinder {
    private ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder target;

    public ConsultationCheckoutDoctorDetailsEpoxyModel$ConsultationCheckoutDoctorDetailsHolder_ViewBinding(ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder consultationCheckoutDoctorDetailsHolder, View view) {
        // target is stored first so that unbind can reach the same holder later.
        this.target = consultationCheckoutDoctorDetailsHolder;
        consultationCheckoutDoctorDetailsHolder.doctor_name = Utils.findRequiredViewAsType(view, R.id.doctor_name_tv, "field 'doctor_name'", TextView.class);
        consultationCheckoutDoctorDetailsHolder.doctor_speciality = Utils.findRequiredViewAsType(view, R.id.doctor_degree_tv, "field 'doctor_speciality'", TextView.class);
        consultationCheckoutDoctorDetailsHolder.hospitalName = Utils.findRequiredViewAsType(view, R.id.hospital_name, "field 'hospitalName'", TextView.class);
        consultationCheckoutDoctorDetailsHolder.doctor_image = Utils.findRequiredViewAsType(view, R.id.doctor_imageview, "field 'doctor_image'", CircleImageView.class);
        consultationCheckoutDoctorDetailsHolder.parent = Utils.findRequiredViewAsType(view, R.id.shadow_top_bar, "field 'parent'", ConstraintLayout.class);
        consultationCheckoutDoctorDetailsHolder.experience = Utils.findRequiredViewAsType(view, R.id.doctor_exprience_tv, "field 'experience'", TextView.class);
        consultationCheckoutDoctorDetailsHolder.distance = Utils.findRequiredViewAsType(view, R.id.textView78, "field 'distance'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder consultationCheckoutDoctorDetailsHolder = this.target;
        // The first unbind nulls target, so calling it twice on one binding throws.
        if (consultationCheckoutDoctorDetailsHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Every field assigned in the constructor is nulled here. A view field added to the holder
        // needs a line in both places.
        this.target = null;
        consultationCheckoutDoctorDetailsHolder.doctor_name = null;
        consultationCheckoutDoctorDetailsHolder.doctor_speciality = null;
        consultationCheckoutDoctorDetailsHolder.hospitalName = null;
        consultationCheckoutDoctorDetailsHolder.doctor_image = null;
        consultationCheckoutDoctorDetailsHolder.parent = null;
        consultationCheckoutDoctorDetailsHolder.experience = null;
        consultationCheckoutDoctorDetailsHolder.distance = null;
    }
}
