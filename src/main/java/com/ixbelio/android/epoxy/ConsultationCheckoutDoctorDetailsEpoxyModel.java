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

public abstract class ConsultationCheckoutDoctorDetailsEpoxyModel extends EpoxyModelWithHolder<ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder> {
    DoctorInfo doctorInfo;

    CardDirective cardDirective;

    /**
     * doctorInfo must be set before bind. Every view is rewritten on each bind because Epoxy
     * recycles holders.
     */
    @Override
    public void bind(ConsultationCheckoutDoctorDetailsHolder holder) {
        super.bind(holder);
        holder.experience.setText(doctorInfo.getExpYears());
        holder.doctor_name.setText(doctorInfo.getName());
        holder.hospitalName.setText(doctorInfo.getCenterName());
        holder.doctor_speciality.setText(doctorInfo.getQualification());
        doctorInfo.getProfileImg();
        // prof must not be null. An empty path skips Picasso, which rejects empty paths, and shows
        // the placeholder directly.
        String prof = doctorInfo.getProfileImg();
        if (!prof.isEmpty()) {
            // The placeholder shows while the image loads and again if the load fails.
            Picasso.get().load(doctorInfo.getProfileImg()).placeholder(R.drawable.doctor_profile_placeholder).error(R.drawable.doctor_profile_placeholder).into(holder.doctor_image);
        } else {
            holder.doctor_image.setImageResource(R.drawable.doctor_profile_placeholder);
        }

        // The listener is replaced on every bind, so it reads this model's cardDirective and not
        // one left from an earlier bind.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a directive the tap does nothing. With one, cardDirective.action must
                // not be null.
                if (cardDirective != null) {
                    Intent intent = new Intent(holder.doctor_name.getContext(), ReimburseStatusScreen.class);
                    // The id is passed under the extra key statusId, and the receiving screen has
                    // to read that same key.
                    intent.putExtra("statusId", cardDirective.action.reimbursementId);
                    holder.parent.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * All seven views must exist in the item layout under these ids and with these types.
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

        @BindView(R.id.textView78)
        TextView distance;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }
}
