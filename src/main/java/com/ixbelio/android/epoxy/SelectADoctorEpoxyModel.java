package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.OpdDoctorProfileActivity;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.DoctorResult;
import com.squareup.picasso.Picasso;

import app.ui.listeners.DoctorListCallback;

/**
 * Doctor card showing name, vertical, experience, rating, fees and two action buttons. doctor and
 * consultListener must be set before bind.
 */
public abstract class SelectADoctorEpoxyModel extends EpoxyModelWithHolder<SelectADoctorEpoxyModel.SelectADoctorViewHolder> {
    DoctorResult doctor;

    DoctorListCallback consultListener;

    /**
     * Written during bind and read when the consult button is clicked.
     */
    int selectedFee;

    @Override
    public void bind(SelectADoctorViewHolder holder) {
        // Both font files are loaded from assets on every bind. They must exist under
        // assets/fonts.
        Typeface bold = Typeface.createFromAsset(holder.consult_now_button.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface medium = Typeface.createFromAsset(holder.consult_now_button.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
        holder.doctorName.setTypeface(bold);
        holder.vertical.setTypeface(medium);
        holder.experience.setTypeface(medium);
        holder.rating.setTypeface(bold);
        holder.consult_now_free.setTypeface(bold);
        holder.consult_now_button.setTypeface(bold);
        holder.consultationFees.setTypeface(medium);
        holder.finalPrice.setTypeface(bold);
        holder.price.setTypeface(bold);

        // The label is shown only when it is non-null and non-empty. The click listener below is
        // attached either way.
        if (doctor.opdLabel != null && !doctor.opdLabel.isEmpty()) {
            holder.consult_now_free.setVisibility(View.VISIBLE);
            holder.consult_now_free.setText(doctor.opdLabel);
        } else {
            holder.consult_now_free.setVisibility(View.GONE);
        }

        holder.consult_now_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dynamicLandingPage = Visit.getInstance().getUserPrefs().getDynamicLandingPage();
                String sessionId = Visit.getInstance().getUserPrefs().getAuthToken();
                // Drops the first four characters, so "abcd1234" gives "1234". A session id
                // shorter than four characters throws StringIndexOutOfBoundsException.
                String auth = sessionId.substring(4);
                // The auth value is appended with "?", so the landing page URL must carry no query
                // string of its own.
                String landingVideoUrl = dynamicLandingPage + "?auth=" + auth;


                Intent intent = new Intent(holder.consult_now_button.getContext(), WebViewActivity.class);
                intent.putExtra("WEB_VIEW", landingVideoUrl);
                intent.putExtra("HIDE_SHARE", "true");
                intent.putExtra("NAV_COLOR", R.color.primary);
                holder.price.getContext().startActivity(intent);
            }
        });

        // Shown only for a non-empty bookingLabel. Otherwise the button is hidden, though it keeps
        // its listener.
        if (doctor.bookingLabel != null && !doctor.bookingLabel.isEmpty()) {
            holder.consult_now_button.setVisibility(View.VISIBLE);
            holder.consult_now_button.setText(doctor.bookingLabel);
        } else {
            holder.consult_now_button.setVisibility(View.GONE);
        }

        holder.consult_now_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the fee set by the most recent bind.
                consultListener.onDoctorSelected(doctor, selectedFee);
            }
        });

        // A rating of zero or less hides the rating view.
        if (doctor.ratings > 0) {
            holder.rating.setVisibility(View.VISIBLE);
            holder.rating.setText(String.valueOf(doctor.ratings));
        } else {
            holder.rating.setVisibility(View.GONE);
        }


        holder.doctorName.setText(doctor.firstName + " " + doctor.lastName);
        holder.vertical.setText(doctor.vertical);
        holder.experience.setText(doctor.experience);

        // Both branches set selectedFee to finalFee. They differ only in showing baseFee too. With
        // baseFee 500 and finalFee 300 both numbers appear; with 500 and 500 only one appears.
        if (doctor.finalFee == doctor.baseFee) {
            selectedFee = doctor.finalFee;
            holder.layoutDiscountedPrice.setVisibility(View.GONE);
            holder.finalPrice.setText(String.valueOf(doctor.finalFee));
        } else {
            selectedFee = doctor.finalFee;
            holder.layoutDiscountedPrice.setVisibility(View.VISIBLE);
            holder.price.setText(String.valueOf(doctor.baseFee));
            holder.finalPrice.setText(String.valueOf(doctor.finalFee));
        }

        //Doctor Image
        Picasso.get().load(doctor.profileImg).into(holder.imageView);

        //Org Image
        if (doctor.orgImg != null && doctor.orgImg.length() > 0) {
            // Skipped for a null or empty org image URL.
            Picasso.get().load(doctor.orgImg).into(holder.image);
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile by assistantId, with isAssistant set to true.
                Intent intent = new Intent(holder.parent.getContext(), OpdDoctorProfileActivity.class);
                intent.putExtra("isAssistant", true);
                intent.putExtra("doctorId", doctor.assistantId);
                holder.parent.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Every field is filled by ButterKnife in bindView from the ids below.
     */
    static class SelectADoctorViewHolder extends EpoxyHolder {
        @BindView(R.id.doctor_name)
        TextView doctorName;

        @BindView(R.id.vertical)
        TextView vertical;

        @BindView(R.id.experience)
        TextView experience;

        @BindView(R.id.rating)
        TextView rating;

        @BindView(R.id.image_doctor)
        ImageView imageView;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.consult_now_button)
        Button consult_now_button;

        @BindView(R.id.consult_now_free)
        Button consult_now_free;

        @BindView(R.id.consultationFees)
        TextView consultationFees;

        @BindView(R.id.layout_discounted_price)
        FrameLayout layoutDiscountedPrice;

        @BindView(R.id.final_price)
        TextView finalPrice;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.parent)
        LinearLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
