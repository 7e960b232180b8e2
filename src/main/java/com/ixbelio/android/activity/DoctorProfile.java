package com.ixbelio.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.util2.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.customViews.CustomTextViewNormal;
import com.squareup.picasso.Picasso;

import image.RoundedCornersTransformation;


import androidx.core.content.ContextCompat;

public class DoctorProfile extends AppCompatActivity {

    @BindView(R.id.cross_image)
    ImageView backButton;

    @BindView(R.id.cover_img)
    AppCompatImageView coverImg;

    @BindView(R.id.name)
    CustomTextView nameTextView;

    @BindView(R.id.writeup)
    CustomTextViewNormal summaryTextView;

    @BindView(R.id.specialization)
    CustomTextViewNormal specializationText;

    @BindView(R.id.education)
    CustomTextViewNormal educationTextView;

    @BindView(R.id.organization)
    CustomTextViewNormal organizationTextView;

    @BindView(R.id.qualification)
    CustomTextViewNormal qualification;

    @BindView(R.id.address)
    CustomTextViewNormal address;

    @BindView(R.id.profile_details_layout)
    RelativeLayout profileDetailsLayout;

    @BindView(R.id.activity_title)
    CustomTextView activityTitle;

    private app.cards.DoctorProfile doctor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_doctor_profile);
        ButterKnife.bind(this);

        this.doctor = getIntent().getParcelableExtra("DOCTOR_DATA");

        activityTitle.setText(doctor.getExtraNote());
        loadDoctorDetails();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        Visit.getInstance().openChat(getResources().getString(R.string.doctorFullProfileScreen),this);
    }

    private void loadDoctorDetails() {

        Picasso.get()
                .load("https://api.health-app.example/apiv2/user-images/doctor-" + doctor.getDoctorId() + ".png")
                .transform(new RoundedCornersTransformation(AppUtils.dpToPx(30, this)))
                .placeholder(ContextCompat.getDrawable(this, R.drawable.doctor_profile_placeholder))
                .error(ContextCompat.getDrawable(this, R.drawable.doctor_profile_placeholder))
                .into(coverImg);


        if (doctor.getExtraNote() != null && !doctor.getExtraNote().isEmpty())
            nameTextView.setText(doctor.getExtraNote());
        else
            nameTextView.setText(doctor.getFirstName() + " " + doctor.getLastName());
        address.setText(doctor.getCity());
        summaryTextView.setText(doctor.getWriteup());
        specializationText.setText(doctor.getSpeciality());
        educationTextView.setText(doctor.getEducationText());
        organizationTextView.setText(doctor.getOrganizationsText());
        qualification.setText(doctor.getDegrees());
    }

    public void cancel(View v) {
        finish();
    }
}
