package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Fills the holder's eight view fields from the item view, and clears them on unbind.
 */
public class ConsultationCheckoutDoctorDetailsEpoxyModelNew$ConsultationCheckoutDoctorDetailsHolder_ViewBinding implements Unbinder {
    private ConsultationCheckoutDoctorDetailsEpoxyModelNew.ConsultationCheckoutDoctorDetailsHolder target;

    public ConsultationCheckoutDoctorDetailsEpoxyModelNew$ConsultationCheckoutDoctorDetailsHolder_ViewBinding(ConsultationCheckoutDoctorDetailsEpoxyModelNew.ConsultationCheckoutDoctorDetailsHolder consultationCheckoutDoctorDetailsHolder, View view) {
        // target is saved so that unbind can clear this same holder.
        this.target = consultationCheckoutDoctorDetailsHolder;
        consultationCheckoutDoctorDetailsHolder.doctor_name = Utils.findRequiredViewAsType(view, R.id.doctor_name_tv, "field 'doctor_name'", TextView.class);
        consultationCheckoutDoctorDetailsHolder.doctor_speciality = Utils.findRequiredViewAsType(view, R.id.doctor_degree_tv, "field 'doctor_speciality'", TextView.class);
        consultationCheckoutDoctorDetailsHolder.hospitalName = Utils.findRequiredViewAsType(view, R.id.hospital_name, "field 'hospitalName'", TextView.class);
        consultationCheckoutDoctorDetailsHolder.doctor_image = Utils.findRequiredViewAsType(view, R.id.doctor_imageview, "field 'doctor_image'", CircleImageView.class);
        consultationCheckoutDoctorDetailsHolder.parent = Utils.findRequiredViewAsType(view, R.id.shadow_top_bar, "field 'parent'", ConstraintLayout.class);
        consultationCheckoutDoctorDetailsHolder.experience = Utils.findRequiredViewAsType(view, R.id.doctor_exprience_tv, "field 'experience'", TextView.class);
        consultationCheckoutDoctorDetailsHolder.response_time = Utils.findRequiredViewAsType(view, R.id.textView109, "field 'response_time'", TextView.class);
        consultationCheckoutDoctorDetailsHolder.distance = Utils.findRequiredViewAsType(view, R.id.textView78, "field 'distance'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsultationCheckoutDoctorDetailsEpoxyModelNew.ConsultationCheckoutDoctorDetailsHolder consultationCheckoutDoctorDetailsHolder = this.target;
        // target is null after the first unbind, so a repeated unbind throws instead of clearing
        // twice.
        if (consultationCheckoutDoctorDetailsHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Each field set in the constructor is nulled here. A new holder field has to be added to
        // both lists.
        this.target = null;
        consultationCheckoutDoctorDetailsHolder.doctor_name = null;
        consultationCheckoutDoctorDetailsHolder.doctor_speciality = null;
        consultationCheckoutDoctorDetailsHolder.hospitalName = null;
        consultationCheckoutDoctorDetailsHolder.doctor_image = null;
        consultationCheckoutDoctorDetailsHolder.parent = null;
        consultationCheckoutDoctorDetailsHolder.experience = null;
        consultationCheckoutDoctorDetailsHolder.response_time = null;
        consultationCheckoutDoctorDetailsHolder.distance = null;
    }
}
