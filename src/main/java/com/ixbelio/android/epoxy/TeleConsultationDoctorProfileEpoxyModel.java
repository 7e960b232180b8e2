package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorList;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Doctor profile header for a teleconsultation. doctor and degree must both be non-null, since
 * degree is trimmed and doctor's fields are read directly.
 */
@EpoxyModelClass(layout = R.layout.doctor_tele_section)
public abstract class TeleConsultationDoctorProfileEpoxyModel extends EpoxyModelWithHolder<TeleConsultationDoctorProfileEpoxyModel.TeleConsultationDoctorProfileEpoxyHolder> {

    @EpoxyAttribute
    DoctorList doctor;

    @EpoxyAttribute
    String degree;


    @Override
    public void bind(@NonNull TeleConsultationDoctorProfileEpoxyHolder holder) {
        holder.degree_textview.setText(degree);
        holder.doctorName.setText(doctor.doctorName);

        holder.subTitle.setText(doctor.vertical);
        holder.experience.setText(doctor.experience);
        holder.hospitalName.setText(doctor.orgName);
        // Picasso loads asynchronously and shows the placeholder while loading and again on
        // failure. A null or empty URL skips the request and sets the placeholder directly.
        if (null != doctor.profileImg && !doctor.profileImg.isEmpty()) {
            Picasso.get().load(doctor.profileImg).placeholder(R.drawable.doctor_profile_placeholder).error(R.drawable.doctor_profile_placeholder).into(holder.doctor_image);
        } else {
            holder.doctor_image.setImageResource(R.drawable.doctor_profile_placeholder);
        }

        if ((null != doctor.orgImg && !doctor.orgImg.isEmpty())) {
        } else {

        }

        // Blank or whitespace-only languages hide the whole language group, not only the text
        // view.
        if (doctor.knownLanguages != null && !doctor.knownLanguages.trim().isEmpty()) {
            holder.lang.setText(doctor.knownLanguages);
        } else {
            holder.knowLanguageGroup.setVisibility(View.GONE);
        }

        // A whitespace-only degree counts as empty and hides the degree group.
        if (degree.trim().isEmpty()) {
            holder.degreeGroup.setVisibility(View.GONE);
        }

        // The hospital name is already set above; this check only decides whether its group is
        // hidden.
        if (doctor.orgName != null && !doctor.orgName.trim().isEmpty()) {

        } else {
            holder.hospitalGroup.setVisibility(View.GONE);
        }
    }


    static class TeleConsultationDoctorProfileEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.imageView68)
        ImageView logo;

        @BindView(R.id.textView111)
        TextView doctorName;

        @BindView(R.id.textView116)
        TextView subTitle;
        @BindView(R.id.doctor_exprience)
        TextView experience;

        @BindView(R.id.textView125)
        TextView hospitalName;

        @BindView(R.id.lanaguages_tv)
        TextView lang;

        @BindView(R.id.imageView65)
        CircleImageView doctor_image;

        @BindView(R.id.degree_textview)
        TextView degree_textview;


        @BindView(R.id.knowLanguageGroup)
        Group knowLanguageGroup;

        @BindView(R.id.degreeGroup)
        Group degreeGroup;

        @BindView(R.id.hospitalGroup)
        Group hospitalGroup;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
