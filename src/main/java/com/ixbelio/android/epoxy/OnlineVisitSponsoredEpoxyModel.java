package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.activity.OpdDoctorProfileActivity;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Issue;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Epoxy row for one doctor in the online-visit list. bind() copies the doctor and the model fields
 * into a recycled holder, so every view it changes must be set again on every bind.
 */
public abstract class OnlineVisitSponsoredEpoxyModel extends EpoxyModelWithHolder<OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder> {
    DoctorList doctor;
    ConsultationSearchClickListener listener;
    String label;
    String subLabel;
    androidx.fragment.app.FragmentManager fragment;
    String tag;
    List<Issue> issues;
    double longitude;
    double latitude;
    int labOrderId;
    String labPatientName;
    Boolean labAllowSearch;
    int selectedFee;
    boolean consultNow;
    int insertId;


    @Override
    public void bind(OnlineVisitSponsoredEpoxyHolder holder) {
        if (consultNow) {
            holder.button.setText("Consult Now");
        } else {
            holder.button.setText("Book For Later");
        }

        if (doctor.sponsorLogo != null && !doctor.sponsorLogo.isEmpty())
            Picasso.get().load(doctor.sponsorLogo).into(holder.insurancelogo);

        if (doctor.responseTimeText != null && !doctor.responseTimeText.isEmpty()) {
            holder.cashless.setText(doctor.responseTimeText);
            holder.cashless.setVisibility(View.VISIBLE);
        } else
            holder.cashless.setVisibility(View.GONE);

        // Click listeners are replaced on each bind, so a tap uses this model's doctor and not the
        // doctor the holder showed before.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDoctorSelected(doctor);
            }
        });

        holder.parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A card tap opens the profile only when doctor.profile is true. Otherwise the tap
                // does nothing.
                if (doctor.profile) {
                    // Extras are looked up by key string, so these names must match what
                    // OpdDoctorProfileActivity reads.
                    Intent intent = new Intent(holder.button.getContext(), OpdDoctorProfileActivity.class);
                    intent.putExtra("isAssistant", doctor.isAssistant);
                    intent.putExtra("doctorId", doctor.doctorId);
                    intent.putExtra("lat", latitude);
                    intent.putExtra("lng", longitude);
                    intent.putExtra("labOrderId", labOrderId);
                    intent.putExtra("labPatientName", labPatientName);
                    // labAllowSearch is a boxed Boolean, so this call resolves to the Serializable
                    // overload and not the primitive boolean one.
                    intent.putExtra("labAllowSearch", labAllowSearch);
                    intent.putExtra("insertId", insertId);

                    holder.button.getContext().startActivity(intent);
                }

            }
        });

        holder.doctorName.setText(doctor.doctorName);
        holder.vertical.setText(doctor.vertical);

        if (doctor.knownLanguages != null && !doctor.knownLanguages.isEmpty()) {
            holder.spoken_languages.setText(doctor.knownLanguages);
            holder.spoken_languages_layout.setVisibility(View.VISIBLE);
        } else
            holder.spoken_languages_layout.setVisibility(View.GONE);


        // setText runs even for a null or empty experience. Only the wrapping layout is hidden, so
        // the text view itself is always filled.
        holder.experience.setText(doctor.experience);
        if (doctor.experience != null && !doctor.experience.isEmpty()) {
            holder.experience_layout.setVisibility(View.VISIBLE);
        } else
            holder.experience_layout.setVisibility(View.GONE);

        holder.hospitalName.setText(doctor.orgName);
        if (doctor.orgName != null && !doctor.orgName.isEmpty()) {
            holder.hospital_name_layout.setVisibility(View.VISIBLE);
        } else
            holder.hospital_name_layout.setVisibility(View.GONE);

        holder.doctor_degree_tv.setText(doctor.degrees);
        if (doctor.degrees != null && !doctor.degrees.isEmpty()) {
            holder.degree_layout.setVisibility(View.VISIBLE);
        } else {
            holder.degree_layout.setVisibility(View.GONE);
        }

        holder.info.setText(doctor.discountText);
        holder.info.setContentDescription(doctor.discountText + " " + Visit.getInstance().getUserPrefs().getContentDescriptionSuffix());

        Picasso.get().load(doctor.profileImg).error(R.drawable.doctor_profile_placeholder).placeholder(R.drawable.doctor_profile_placeholder).into(holder.imageDoctor);

        // selectedFee always ends up equal to finalFee. The struck-through base fee appears only
        // when the two fees differ, e.g. baseFee 500, finalFee 400 shows "₹ 500" struck through
        // and "₹ 400".
        int finalFee = doctor.finalFee;
        if (finalFee == doctor.baseFee) {
            selectedFee = finalFee;
            holder.price.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
            holder.finalPrice.setText("₹ " + String.valueOf(doctor.finalFee));
        } else {
            selectedFee = finalFee;
            holder.price.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.VISIBLE);
            holder.price.setText("₹ " + String.valueOf(doctor.baseFee));
            // The strike flag is only ever added and never cleared. This causes no visible effect
            // because price is hidden whenever the fees match.
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.finalPrice.setText("₹ " + String.valueOf(doctor.finalFee));
        }

        // The default order is set first, so a row missing any of the three texts still resets an
        // order left by a previous bind.
        holder.flow.setReferencedIds(new int[]{R.id.experience_layout, R.id.spoken_languages_layout, R.id.degree_layout, R.id.hospital_name_layout});

        // Reordering needs all three strings non-null. An empty string counts as length 0. The
        // "degree" key is measured on doctor.vertical but still moves degree_layout.
        if (doctor.knownLanguages != null && doctor.orgName != null && doctor.vertical != null) {
            Map<String, Integer> testMap = new HashMap<>();
            testMap.put("language", doctor.knownLanguages.length());
            testMap.put("degree", doctor.vertical.length());
            testMap.put("org", doctor.orgName.length());

            // key of the shortest text decides which item the flow places after the experience
            Optional<String> highestVal = testMap.entrySet().stream()
                    .sorted(Map.Entry.comparingByValue())
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, OnlineVisitSponsoredEpoxyModel::combineIntegers, LinkedHashMap::new))
                    .keySet().stream().findFirst();


            // The map always has three entries, so a key is always present. Equal lengths keep
            // HashMap iteration order after the stable sort, so ties do not follow insertion
            // order. Example: language 7, degree 12, org 20 picks "language".
            if (highestVal.isPresent()) {
                String val = highestVal.get();
                if (val.equals("language")) {
                    holder.flow.setReferencedIds(new int[]{R.id.experience_layout, R.id.spoken_languages_layout, R.id.degree_layout, R.id.hospital_name_layout});
                } else if (val.equals("degree")) {
                    holder.flow.setReferencedIds(new int[]{R.id.experience_layout, R.id.degree_layout, R.id.spoken_languages_layout, R.id.hospital_name_layout});
                } else if (val.equals("org")) {
                    holder.flow.setReferencedIds(new int[]{R.id.experience_layout, R.id.hospital_name_layout, R.id.spoken_languages_layout, R.id.degree_layout});
                }
            }
        }

        // The fee texts above are set even when the whole fee block ends up hidden.
        if (doctor.showPricing) {
            holder.feeParentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.feeParentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Views are injected by ButterKnife when Epoxy calls bindView, and are then reused across
     * binds.
     */
    static class OnlineVisitSponsoredEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.doctor_name_tv)
        TextView doctorName;

        @BindView(R.id.vertical_tv)
        TextView vertical;

        @BindView(R.id.doctor_exprience_tv)
        TextView experience;

        @BindView(R.id.experience_layout)
        LinearLayout experience_layout;

        @BindView(R.id.hospital_name)
        TextView hospitalName;

        @BindView(R.id.hospital_name_layout)
        LinearLayout hospital_name_layout;

        @BindView(R.id.parent_layout)
        ConstraintLayout parent_layout;

        @BindView(R.id.next_btn_layout)
        Button button;

        @BindView(R.id.textView123)
        TextView info;

        @BindView(R.id.doctor_imageview)
        CircleImageView imageDoctor;

        @BindView(R.id.imageView79)
        ImageView insurancelogo;

        @BindView(R.id.textView146)
        TextView finalPrice;

        @BindView(R.id.fee_tv)
        TextView priceText;

        @BindView(R.id.textView145)
        TextView price;

        @BindView(R.id.textView109)
        TextView cashless;

        @BindView(R.id.spoken_languages)
        TextView spoken_languages;

        @BindView(R.id.spoken_languages_layout)
        LinearLayout spoken_languages_layout;

        @BindView(R.id.doctor_degree_tv)
        TextView doctor_degree_tv;

        @BindView(R.id.degree_layout)
        LinearLayout degree_layout;

        @BindView(R.id.flow)
        Flow flow;

        @BindView(R.id.view17)
        View view17;

        @BindView(R.id.consultationFeeInclude)
        ConstraintLayout feeParentLayout;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Merge rule for duplicate keys in the visiting-card order built in bind: the first value is kept.
     */
    public static Integer combineIntegers(Integer first, Integer second) {
        return first;
    }
}
