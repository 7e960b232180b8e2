package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.activity.OpdDoctorProfileActivity;
import com.ixbelio.android.model.DoctorList;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Epoxy card for one doctor in the online visit list. The fields are filled in before bind() and
 * are read again when the card's click listeners fire.
 */
public abstract class OnlineVisitPayEpoxyModel extends EpoxyModelWithHolder<OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder> {

    DoctorList doctor;

    String label;

    String note;

    int fee;

    ConsultationSearchClickListener listener;

    double lat;

    double lng;

    int labOrderId;

    String labPatientName;

    Boolean labAllowSearch;

    androidx.fragment.app.FragmentManager fragmentManager;

    boolean consultNow;

    int insertId;

    /**
     * Every visibility and flow order is set again on each bind because Epoxy reuses holders
     * across doctors.
     */
    @Override
    public void bind(OnlineVisitPayEpoxyHolder holder) {
        if (consultNow) {
            holder.consult_now_button.setText("Consult Now");
        } else {
            holder.consult_now_button.setText("Book for Later");
        }
        holder.consult_now_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only hands the doctor to the listener; its label changes, but the
                // action is the same for both modes.
                listener.onDoctorSelected(doctor);
            }
        });

        holder.doctorName.setText(doctor.doctorName);
        holder.vertical.setText(doctor.vertical);
        holder.experience.setText(doctor.experience);

        // Each detail row is hidden when its text is null or empty, so the flow closes the gap.
        if (doctor.experience == null || doctor.experience.isEmpty()) {
            holder.experience_layout.setVisibility(View.GONE);
        } else {
            holder.experience_layout.setVisibility(View.VISIBLE);
        }

        holder.spoken_languages_tv.setText(doctor.knownLanguages);

        if (doctor.knownLanguages == null || doctor.knownLanguages.isEmpty()) {
            holder.spoken_languages_layout.setVisibility(View.GONE);
        } else {
            holder.spoken_languages_layout.setVisibility(View.VISIBLE);
        }

        holder.hospitalName.setText(doctor.orgName);

        if (doctor.orgName == null || doctor.orgName.isEmpty()) {
            holder.hospital_name_layout.setVisibility(View.GONE);
        } else {
            holder.hospital_name_layout.setVisibility(View.VISIBLE);
        }

        holder.doctor_degree_tv.setText(doctor.degrees);

        if (doctor.degrees == null || doctor.degrees.isEmpty()) {
            holder.degree_layout.setVisibility(View.GONE);
        } else {
            holder.degree_layout.setVisibility(View.VISIBLE);
        }

        // Both branches store and show finalFee; baseFee only decides which branch runs.
        if (doctor.finalFee == doctor.baseFee) {
            fee = doctor.finalFee;
            holder.finalPrice.setText(String.valueOf(doctor.finalFee));
        } else {
            fee = doctor.finalFee;
            holder.finalPrice.setText(String.valueOf(doctor.finalFee));
        }

        Picasso.get()
                .load(doctor.profileImg)
                .placeholder(R.drawable.doctorplaceholder)
                .error(R.drawable.doctorplaceholder)
                .into(holder.imageDoctor);

        // The response time row is only filled in here; when the text is null or empty,
        // cashlessLayout is hidden.
        if (doctor.responseTimeText != null && (!doctor.responseTimeText.isEmpty())) {
            holder.responseTime.setText(doctor.responseTimeText);
        } else {
            holder.cashlessLayout.setVisibility(View.GONE);
        }

        holder.shadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cards whose doctor has no profile ignore taps on the top bar.
                if (doctor.profile) {
                    Intent intent = new Intent(holder.shadowView.getContext(), OpdDoctorProfileActivity.class);
                    intent.putExtra("isAssistant", doctor.isAssistant);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lng", lng);
                    intent.putExtra("doctorId", doctor.doctorId);
                    intent.putExtra("labOrderId", labOrderId);
                    intent.putExtra("labPatientName", labPatientName);
                    // labAllowSearch is a Boolean, so Java picks the Serializable overload and a
                    // null value is stored without unboxing.
                    intent.putExtra("labAllowSearch", labAllowSearch);
                    intent.putExtra("insertId", insertId);
                    holder.imageDoctor.getContext().startActivity(intent);
                }
            }
        });

        // This runs after the earlier setText calls and replaces their plain number with the rupee
        // form, for example finalFee 500 gives "₹ 500".
        holder.finalPrice.setText("\u20B9 " + String.valueOf(doctor.finalFee));

        // The default order is restored first, so a reused holder never keeps the previous
        // doctor's order.
        holder.flow.setReferencedIds(new int[]{R.id.experience_layout, R.id.spoken_languages_layout, R.id.degree_layout, R.id.hospital_name_layout});

        // Reordering needs all three texts; if any is null, the default order above stays. The
        // "degree" entry measures vertical, not degrees.
        if (doctor.knownLanguages != null && doctor.orgName != null && doctor.vertical != null) {
            Map<String, Integer> visitingCardSort = new HashMap<>();
            visitingCardSort.put("language", doctor.knownLanguages.length());
            visitingCardSort.put("degree", doctor.vertical.length());
            visitingCardSort.put("org", doctor.orgName.length());

            // the key with the shortest text comes first; on duplicate keys the first value is kept
            Optional<String> result = ((Map<String, Integer>) visitingCardSort.entrySet().stream()
                            .sorted(Map.Entry.comparingByValue())
                            .collect(Collectors.toMap(Map.Entry::getKey,
                                    Map.Entry::getValue,
                                    OnlineVisitPayEpoxyModel::chooseFirst,
                                    LinkedHashMap::new))).keySet().stream()
                    .findFirst();

            // The map always has three entries, so a key is always found here. With languages of
            // 14 characters, vertical of 5 and org of 20, the result is "degree".
            if (result.isPresent()) {
                String sortedItem = result.get();

                // Experience always stays first; only the order of the other three rows changes.
                if (sortedItem.equals("language")) {
                    //dont change flow set else case in this case do nothing
                    holder.flow.setReferencedIds(new int[]{R.id.experience_layout, R.id.spoken_languages_layout, R.id.degree_layout, R.id.hospital_name_layout});

                } else if (sortedItem.equals("degree")) {
                    //flow set doctor_degree_tv first knownlanguage then org
                    holder.flow.setReferencedIds(new int[]{R.id.experience_layout, R.id.degree_layout, R.id.spoken_languages_layout, R.id.hospital_name_layout});

                } else if (sortedItem.equals("org")) {
                    //flow set org first then knownlanguage then degree
                    holder.flow.setReferencedIds(new int[]{R.id.experience_layout, R.id.hospital_name_layout, R.id.spoken_languages_layout, R.id.degree_layout});
                }
            }
        }

        // When pricing is hidden, the whole fee block is removed, although the price text is still
        // set above.
        if (doctor.showPricing) {
            holder.feeParentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.feeParentLayout.setVisibility(View.GONE);
        }

    }

    static class OnlineVisitPayEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.doctor_name_tv)
        TextView doctorName;

        @BindView(R.id.consultationFeeInclude)
        ConstraintLayout feeParentLayout;

        @BindView(R.id.vertical_tv)
        TextView vertical;

        @BindView(R.id.doctor_exprience_tv)
        TextView experience;

        @BindView(R.id.experience_layout)
        LinearLayout experience_layout;

        @BindView(R.id.doctor_degree_tv)
        TextView doctor_degree_tv;

        @BindView(R.id.degree_layout)
        LinearLayout degree_layout;

        @BindView(R.id.hospital_name)
        TextView hospitalName;

        @BindView(R.id.hospital_name_layout)
        LinearLayout hospital_name_layout;


        @BindView(R.id.doctor_imageview)
        CircleImageView imageDoctor;

        @BindView(R.id.spoken_languages_layout)
        LinearLayout spoken_languages_layout;

        @BindView(R.id.spoken_languages)
        TextView spoken_languages_tv;

        @BindView(R.id.next_btn_layout)
        Button consult_now_button;

        @BindView(R.id.shadow_top_bar)
        ConstraintLayout shadowView;

        @BindView(R.id.textView146)
        TextView finalPrice;

        @BindView(R.id.linearLayout8)
        LinearLayout cashlessLayout;

        @BindView(R.id.textView109)
        TextView responseTime;

        @BindView(R.id.flow)
        Flow flow;

        @BindView(R.id.view17)
        View view17;

        @Override
        protected void bindView(View itemView) {
            // Binding fails at once if any annotated id is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Merge rule for duplicate keys in the visiting-card order built in bind: the first value is kept.
     */
    public static Integer chooseFirst(Integer first, Integer second) {
        return first;
    }
}
