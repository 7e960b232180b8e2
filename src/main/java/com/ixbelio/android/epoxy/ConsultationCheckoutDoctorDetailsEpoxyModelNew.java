package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.example.labs_packages.activity.ReimburseStatusScreen;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.DoctorInfo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ConsultationCheckoutDoctorDetailsEpoxyModelNew extends EpoxyModelWithHolder<ConsultationCheckoutDoctorDetailsEpoxyModelNew.ConsultationCheckoutDoctorDetailsHolder> {
    DoctorInfo doctorInfo;

    CardDirective cardDirective;

    /**
     * doctorInfo must be set before bind. Each view is reset on every bind because holders are
     * recycled.
     */
    @Override
    public void bind(ConsultationCheckoutDoctorDetailsHolder holder) {
        super.bind(holder);
        holder.experience.setText(doctorInfo.getExpYears());
        holder.doctor_name.setText(doctorInfo.getName());
        holder.hospitalName.setText(doctorInfo.getCenterName());
        holder.doctor_speciality.setText(doctorInfo.getQualification());
        doctorInfo.getProfileImg();
        // prof must not be null. An empty path goes straight to the placeholder, because Picasso
        // rejects an empty path.
        String prof = doctorInfo.getProfileImg();
        if (!prof.isEmpty()) {
            Picasso.get().load(doctorInfo.getProfileImg()).placeholder(R.drawable.doctor_profile_placeholder).error(R.drawable.doctor_profile_placeholder).into(holder.doctor_image);
        } else {
            holder.doctor_image.setImageResource(R.drawable.doctor_profile_placeholder);
        }

        // The listener is set again on each bind so that a tap uses this model's cardDirective.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardDirective != null) {
                    Intent intent = new Intent(holder.doctor_name.getContext(), ReimburseStatusScreen.class);
                    // The reimbursement id goes under the extra key statusId. cardDirective.action
                    // must not be null here.
                    intent.putExtra("statusId", cardDirective.action.reimbursementId);
                    holder.parent.getContext().startActivity(intent);
                }
            }
        });
        // Value and dim are joined with no space. For example, value 5 with dim "min" gives
        // "Available in 5min".
        if (doctorInfo.getResponseTime() != null) {
            holder.response_time.setText("Available in " + doctorInfo.getResponseTime().getValue() + doctorInfo.getResponseTime().getDim());
            holder.response_time.setVisibility(View.VISIBLE);
        } else {
            holder.response_time.setVisibility(View.GONE);
        }

        // A response time of zero hides the label, even after the branch above made it visible.
        // This check has to run after that branch.
        if (doctorInfo.getResponseTime() == null || doctorInfo.getResponseTime().getValue() == 0) {
            holder.response_time.setVisibility(View.GONE);
        }
    }

    /**
     * Eight views are bound here, including response_time at textView109. Each one must exist in
     * the layout with the type shown.
     */
    static class ConsultationCheckoutDoctorDetailsHolder extends EpoxyHolder {

        @BindView(R.id.doctor_name_tv)
        TextView doctor_name;

        @BindView(R.id.doctor_degree_tv)
        TextView doctor_speciality;

        @BindView(R.id.hospital_name)
        TextView hospitalName;

        @BindView(R.id.doctor_imageview)
        CircleImageView doctor_image;

        @BindView(R.id.shadow_top_bar)
        ConstraintLayout parent;

        @BindView(R.id.doctor_exprience_tv)
        TextView experience;

        @BindView(R.id.textView109)
        TextView response_time;

        @BindView(R.id.textView78)
        TextView distance;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }
}
