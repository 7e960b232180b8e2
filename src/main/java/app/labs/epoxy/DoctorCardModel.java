package app.labs.epoxy;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;

import app.resources.ids.AppResourceIds;
import app.resources.ids.CommonDrawableIds;
import resources.LabViewIds;

import com.example.labs_packages.activity.ReimburseStatusScreen;
import com.example.labs_packages.model.CardDirective;
import com.example.labs_packages.model.DoctorInfo;

/**
 * Binds doctorInfo into a recycled holder. doctorInfo must be set before bind; cardDirective may
 * be null.
 */
public abstract class DoctorCardModel extends EpoxyModelWithHolder<DoctorCardModel.DoctorCardHolder> {
    DoctorInfo doctorInfo;
    CardDirective cardDirective;
    String userId;

    @Override
    protected int getDefaultLayout() {
        return AppResourceIds.doctorcardview2;
    }

    @Override
    public void bind(DoctorCardHolder holder) {
        super.bind(holder);
        holder.expYearsView.setText(doctorInfo.getExpYears());
        holder.nameView.setText(doctorInfo.getName());
        holder.centerNameView.setText(doctorInfo.getCenterName());
        holder.qualificationView.setText(doctorInfo.getQualification());
        doctorInfo.getProfileImg();
        // getProfileImg() must be non-null. An empty value shows the placeholder instead of
        // loading an image.
        if (!doctorInfo.getProfileImg().isEmpty()) {
            Glide.with(holder.nameView.getContext())
                    .load(doctorInfo.getProfileImg())
                    .into(holder.profileImageView);
        } else {
            holder.profileImageView.setImageResource(CommonDrawableIds.profile_placeholder);
        }

        holder.centerAddressView.setText(doctorInfo.getCenterAddress());

        holder.contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no directive the click does nothing. Otherwise cardDirective.action must be
                // non-null.
                if (cardDirective != null) {
                    Intent intent = new Intent(holder.nameView.getContext(), ReimburseStatusScreen.class);

                    intent.putExtra("userId", userId);
                    intent.putExtra("statusId", cardDirective.action.reimbursementId);

                    holder.contactButton.getContext().startActivity(intent);
                }
            }
        });

        // response time
        if(doctorInfo.getResponseTime() != null) {
            // Value and dim are joined without a space: 5 and "min" show "5min".
            holder.responseTimeView.setText(doctorInfo.getResponseTime().getValue() + doctorInfo.getResponseTime().getDim());
            // Both branches set visibility, so a recycled view never keeps the previous card's
            // state.
            holder.responseTimeView.setVisibility(View.VISIBLE);
            holder.responseTimeLabel.setVisibility(View.VISIBLE);
        }
        else {
            holder.responseTimeView.setVisibility(View.GONE);
            holder.responseTimeLabel.setVisibility(View.GONE);
        }
        // Runs after the branch above and overrides it, so a zero value hides the row even though
        // it was just shown.
        if(doctorInfo.getResponseTime() == null || doctorInfo.getResponseTime().getValue() == 0){
            holder.responseTimeView.setVisibility(View.GONE);
            holder.responseTimeLabel.setVisibility(View.GONE);
        }
    }

    static class DoctorCardHolder extends EpoxyHolder {
        TextView nameView;
        TextView qualificationView;
        TextView centerNameView;
        TextView centerAddressView;
        ImageFilterView profileImageView;
        RelativeLayout contactButton;
        LinearLayout layoutContainer;
        TextView expYearsView;

        TextView responseTimeView;
        TextView responseTimeLabel;


        @Override
        protected void bindView(View itemView) {
            nameView = itemView.findViewById(LabViewIds.doctor_name);
            qualificationView = itemView.findViewById(LabViewIds.doctor_qualification);
            centerNameView = itemView.findViewById(LabViewIds.center_name);
            centerAddressView = itemView.findViewById(LabViewIds.center_address);
            profileImageView = itemView.findViewById(LabViewIds.profile_image);
            contactButton = itemView.findViewById(LabViewIds.contact_doc_button);
            layoutContainer = itemView.findViewById(LabViewIds.doctor_card_container);
            expYearsView = itemView.findViewById(LabViewIds.exp_years);
            responseTimeView = itemView.findViewById(LabViewIds.response_time);
            responseTimeLabel = itemView.findViewById(LabViewIds.response_time_label);
        }
    }
}
