package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.OpdDoctorProfileActivity;
import com.ixbelio.android.model.DoctorList;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.Picasso;

/**
 * Card for one recommended doctor. lat and lng are not shown on the card; they are only forwarded
 * to the profile screen.
 */
public abstract class OnlineDoctorRecommendEpoxyModel extends EpoxyModelWithHolder<OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder> {
    DoctorList doctor;
    double lat;
    double lng;
    int fee;

    @Override
    public void bind(OnlineDoctorRecommendEpoxyHolder holder) {
        // Optional text rows are set back to VISIBLE whenever they have text, because a recycled
        // holder may still be GONE from a previous doctor.
        if (doctor.knownLanguages != null && !doctor.knownLanguages.isEmpty()) {
            holder.language.setVisibility(View.VISIBLE);
            holder.language.setText(doctor.knownLanguages);
        } else {
            holder.language.setVisibility(View.GONE);
        }

        // The logo loads only when a URL is present.
        if (doctor.sponsorLogo != null && !doctor.sponsorLogo.isEmpty()) {
            Picasso.get().load(doctor.sponsorLogo).into(holder.insurancelogo);
        }

        if (doctor.responseTimeText != null && !doctor.responseTimeText.isEmpty()) {
            holder.responseTime.setVisibility(View.VISIBLE);
            holder.responseTime.setText(doctor.responseTimeText);
        } else {
            holder.responseTime.setVisibility(View.GONE);
        }

        // The button and the whole row open the same profile with the same extras, so change both
        // listeners together.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(holder.button.getContext(), OpdDoctorProfileActivity.class);
                i.putExtra("isAssistant", doctor.isAssistant);
                i.putExtra("doctorId", doctor.doctorId);
                i.putExtra("lat", lat);
                i.putExtra("lng", lng);

                holder.button.getContext().startActivity(i);
            }
        });

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(holder.button.getContext(), OpdDoctorProfileActivity.class);
                i.putExtra("isAssistant", doctor.isAssistant);
                i.putExtra("doctorId", doctor.doctorId);
                i.putExtra("lat", lat);
                i.putExtra("lng", lng);

                holder.button.getContext().startActivity(i);
            }
        });

        holder.doctorName.setText(doctor.doctorName);
        holder.vertical.setText(doctor.verticalName);
        holder.experience.setText(doctor.expYears);
        holder.hospitalName.setText(doctor.organizations);
        holder.button.setText("View Profile");
        holder.info.setText(doctor.discountText);
        Picasso.get().load(doctor.profileImg).error(R.drawable.doctor_profile_placeholder)
                .placeholder(R.drawable.doctor_profile_placeholder).into(holder.imageDoctor);

        // fee is overwritten with finalFee on every bind.
        fee = doctor.finalFee;
        // A struck-out base price shows only when the fees differ. For example, base 500 and final
        // 400 shows "₹ 500" struck through and "₹ 400". Equal fees show only the final price.
        if ((doctor.finalFee) == (doctor.baseFee)) {
            holder.price.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
            holder.finalPrice.setText("₹ " + String.valueOf(doctor.finalFee));
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.VISIBLE);
            holder.price.setText("₹ " + String.valueOf(doctor.baseFee));
            // The flag is OR-ed in and never cleared, but the equal-fee branch hides this view.
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.finalPrice.setText("₹ " + String.valueOf(doctor.finalFee));
        }


    }

    static class OnlineDoctorRecommendEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.doctor_name)
        TextView doctorName;
        @BindView(R.id.vertical)
        TextView vertical;
        @BindView(R.id.experience)
        TextView experience;
        @BindView(R.id.hospitalName)
        TextView hospitalName;
        @BindView(R.id.shadow_top_bar)
        LinearLayout shadowView;
        @BindView(R.id.button)
        Button button;
        @BindView(R.id.info)
        TextView info;
        @BindView(R.id.final_price)
        TextView finalPrice;
        @BindView(R.id.priceText)
        TextView priceText;
        @BindView(R.id.image_doctor)
        CircularImageView imageDoctor;
        @BindView(R.id.parent)
        LinearLayout parent;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.responseTime)
        TextView responseTime;
        @BindView(R.id.insurancelogo)
        ImageView insurancelogo;
        @BindView(R.id.parent_show)
        LinearLayout parent_show;
        @BindView(R.id.lang)
        TextView language;
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
