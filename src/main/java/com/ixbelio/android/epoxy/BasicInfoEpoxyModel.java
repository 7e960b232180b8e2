package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorInfo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Header card showing the patient name and appointment date next to the doctor's name,
 * qualification, centre, experience and photo.
 */
@EpoxyModelClass
public abstract class BasicInfoEpoxyModel extends EpoxyModelWithHolder<BasicInfoEpoxyModel.BasicInfoEpoxyHolder> {

    @EpoxyAttribute
    DoctorInfo doctorInfo;

    @EpoxyAttribute
    String name, appointmentDate;

    @Override
    public void bind(@NonNull BasicInfoEpoxyHolder holder) {
        holder.appoinmentDate.setText(appointmentDate);
        holder.experience.setText(doctorInfo.getExpYears());
        holder.name.setText(name);
        holder.doctor_name.setText(doctorInfo.getName());
        holder.hospitalName.setText(doctorInfo.getCenterName());
        holder.doctor_speciality.setText(doctorInfo.getQualification());
        doctorInfo.getProfileImg();

        // getProfileImg must not be null here. An empty string shows the placeholder without a
        // request. A failed load falls back to the same placeholder.
        if (!doctorInfo.getProfileImg().isEmpty()) {
            Picasso.get().load(doctorInfo.getProfileImg())
                    .placeholder(R.drawable.doctor_profile_placeholder)
                    .error(R.drawable.doctor_profile_placeholder)
                    .into(holder.doctor_image);
        } else {
            holder.doctor_image.setImageResource(R.drawable.doctor_profile_placeholder);
        }
    }

    static class BasicInfoEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.doctor_name_tv)
        TextView doctor_name;

        @BindView(R.id.doctor_degree_tv)
        TextView doctor_speciality;

        @BindView(R.id.hospital_name)
        TextView hospitalName;

        @BindView(R.id.doctor_imageview)
        CircleImageView doctor_image;

        @BindView(R.id.doctor_exprience_tv)
        TextView experience;

        /**
         * The appointment date is shown in the view with id textView129.
         */
        @BindView(R.id.textView129)
        TextView appoinmentDate;

        /**
         * The patient name is shown in the view with id textView196.
         */
        @BindView(R.id.textView196)
        TextView name;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
