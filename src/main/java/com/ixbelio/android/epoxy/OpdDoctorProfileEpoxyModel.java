package com.ixbelio.android.epoxy;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorList;
import com.squareup.picasso.Picasso;
import com.melsania.helper.utils.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Header row of a doctor profile, with name, speciality text, experience, hospital, distance,
 * address, location image and photo.
 */
public abstract class OpdDoctorProfileEpoxyModel extends EpoxyModelWithHolder<OpdDoctorProfileEpoxyModel.OpdDoctorProfileEpoxyHolder> {
    DoctorList doctor;

    androidx.fragment.app.FragmentManager fragment;

    Double originLatitude;

    Double originLongitude;

    String degree;

    String mapUrl;

    @Override
    public void bind(OpdDoctorProfileEpoxyHolder holder) {
        // The degree text comes from the model's own degree field, not from doctor. The same field
        // decides degreeGroup visibility below.
        holder.degree_textview.setText(degree);

        holder.doctorName.setText(doctor.doctorName);
        holder.subTitle.setText(doctor.vertical);
        holder.experience.setText(doctor.experience);
        holder.hospitalName.setText(doctor.orgName);
        if (doctor.distance != null && !doctor.distance.isEmpty())
            holder.distance.setText(doctor.distance);
        else
            holder.distance.setVisibility(View.GONE);

        holder.map.setVisibility(View.VISIBLE);


        // Built as origin and destination entries separated by ';', each entry "lat,lng,label".
        mapUrl = "https://maps.mapmyindia.com/navigation?places="+ originLatitude +","+ originLongitude +",Your Location;"+ doctor.latitude +","
                +doctor.longitude+","+doctor.orgName;
        // doctor.latitude and doctor.longitude are strings. parseDouble throws at tap time if
        // either is null or not a number.
        holder.map.setOnClickListener(v -> {
            ScreenUtils.openMapLocation(holder.map.getContext(),
                    Double.parseDouble(doctor.latitude),
                    Double.parseDouble(doctor.longitude)
            );
        });

        Picasso.get().load("http://apis.mapmyindia.com/advancedmaps/v1/YOUR_MAPMYINDIA_API_KEY/still_image?center=28.595939499830784,77.22556114196777&zoom=18&size=400x110&ssf=1&markers=28.595939,77.225561|28.596000,77.225600").into(holder.map);
        // A separate Picasso instance is built on each bind just to attach a failure listener. The
        // shared Picasso.get() instance stays without it.
        Picasso.Builder builder = new Picasso.Builder(holder.map.getContext());
        builder.listener(new Picasso.Listener() {
            @Override
            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                e.printStackTrace();
            }
        });
        builder.build().load("https://apis.mapmyindia.com/advancedmaps/v1/YOUR_MAPMYINDIA_API_KEY/still_image?center=" + doctor.latitude + "," + doctor.longitude + "&zoom=15&size=400x250&ssf=1&markers=" + doctor.latitude + "," + doctor.longitude).into(holder.map);

        if (doctor.address != null && !doctor.address.isEmpty())
            holder.hospitalAddress.setText(doctor.address);
        else
            holder.hospitalAddress.setVisibility(View.GONE);

        // Picasso rejects an empty path, so the placeholder is set directly instead of loading.
        if (doctor.profileImg != null && !doctor.profileImg.isEmpty())
            Picasso.get().load(doctor.profileImg).placeholder(R.drawable.doctor_profile_placeholder).error(R.drawable.doctor_profile_placeholder).into(holder.doctor_image);
        else
            holder.doctor_image.setImageResource(R.drawable.doctor_profile_placeholder);

        if (doctor.orgImg != null && !doctor.orgImg.isEmpty()) {
            // the organisation logo is not shown
        }

        // These checks trim, so whitespace-only values also hide their group, unlike the isEmpty
        // checks above.
        if(doctor.orgName == null || doctor.orgName.trim().isEmpty())
            holder.hospitalGroup.setVisibility(View.GONE);

        if(degree == null || degree.trim().isEmpty())
            holder.degreeGroup.setVisibility(View.GONE);

        if(doctor.address == null || doctor.address.trim().isEmpty())
            holder.locationGroup.setVisibility(View.GONE);

    }

    /**
     * Views are injected by ButterKnife when Epoxy calls bindView.
     */
    static class OpdDoctorProfileEpoxyHolder extends EpoxyHolder {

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

        @BindView(R.id.address_tv)
        TextView hospitalAddress;

        @BindView(R.id.imageView65)
        CircleImageView doctor_image;

        @BindView(R.id.degree_textview)
        TextView degree_textview;

        @BindView(R.id.textView126)
        TextView distance;

        @BindView(R.id.location_imageview)
        ImageView map;

        @BindView(R.id.hospital_group)
        Group hospitalGroup;

        @BindView(R.id.degreeGroup)
        Group degreeGroup;

        @BindView(R.id.locationGroup)
        Group locationGroup;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
