package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.activity.OpdDoctorProfileActivity;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Illness;
import com.ixbelio.android.model.Issue;
import com.ixbelio.android.model.Relative;
import com.squareup.picasso.Picasso;
import com.melsania.helper.utils.ScreenUtils;

import app.ui.SpannableTextFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Epoxy card for a paid doctor listing. It shows only the final fee, with no sponsor logo or
 * discount text. The cashless, disclaimer, profile-tap and same-day slot handling matches the
 * sponsored card.
 */
public abstract class VideoVisitPayEpoxyModel extends EpoxyModelWithHolder<VideoVisitPayEpoxyModel.VideoVisitPayEpoxyHolder> {
    @EpoxyAttribute
    String searchTerm;

    @EpoxyAttribute
    DoctorList doctor;

    @EpoxyAttribute
    ConsultationSearchClickListener listener;

    @EpoxyAttribute
    String tag;

    @EpoxyAttribute
    Relative relative;

    @EpoxyAttribute
    List<Issue> issues;

    /**
     * Overwritten with doctor.finalFee on every bind, so whatever value the caller set is replaced
     * once the card is bound.
     */
    @EpoxyAttribute
    int fee;

    @EpoxyAttribute
    String buttonText;

    @EpoxyAttribute
    String consultMode;

    @EpoxyAttribute
    double latitude;

    @EpoxyAttribute
    double longitude;

    @EpoxyAttribute
    Illness illness;

    /**
     * doctor and listener must be non-null, because both are dereferenced without checks.
     */
    @Override
    public void bind(VideoVisitPayEpoxyHolder holder) {

        // The button label changes only when buttonText is non-empty. Otherwise it keeps whatever
        // text it already had.
        if (buttonText != null && !buttonText.isEmpty()) {
            holder.consult_now_button.setText(buttonText);
        }

        if (!doctor.reimbursement)
            {
                holder.cashless.setVisibility(View.VISIBLE);
            }
        else
            {
                holder.cashless.setVisibility(View.GONE);
            }

        // The disclaimer icon appears only when there is disclaimer text. Its listener is attached
        // either way, but a GONE view takes no taps.
        if(doctor.disclaimer != null)
            {
                holder.disclaimerInfoImageView.setVisibility(View.VISIBLE);
            }
        else
            {
                holder.disclaimerInfoImageView.setVisibility(View.GONE);
            }

        // Listeners are reattached on every bind, so a recycled view reports this model's doctor.
        holder.disclaimerInfoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
                {
                    listener.onDisclaimerClick(doctor.disclaimer);
                }
        });

        holder.consult_now_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConsultClick(doctor);
            }
        });
        holder.distance.setText(doctor.distance);
        holder.doctorName.setText(doctor.doctorName);
        holder.vertical.setText(doctor.vertical);
        holder.experience.setText(doctor.experience);
        // The hospital name is hidden for a null or empty orgName. It is set visible again
        // otherwise, so a recycled card does not keep a stale visibility.
        if (doctor.orgName != null && doctor.orgName.length() > 0) {
            holder.hospitalName.setVisibility(View.VISIBLE);
            holder.hospitalName.setText(doctor.orgName);
        } else {
            holder.hospitalName.setVisibility(View.GONE);
        }
        // fee becomes finalFee, and only the final price is shown. For example, baseFee 500 with
        // finalFee 300 shows "₹ 300", and the base fee never appears on this card.
        if (doctor.finalFee == doctor.baseFee) {
            fee = doctor.finalFee;
            holder.finalPrice.setText(String.format("\u20B9 %s", doctor.finalFee));
        } else {
            fee = doctor.finalFee;
            holder.finalPrice.setText(String.format("\u20B9 %s", doctor.finalFee));
        }


        Picasso.get().load(doctor.profileImg).placeholder(R.drawable.doctorplaceholder).error(R.drawable.doctorplaceholder).into(holder.imageDoctor);

        holder.parent.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Only doctors with a profile open the profile screen.
                  if (doctor.profile) {
                      JSONObject obj = new JSONObject();
                      try {
                          // screenName and category are added only for "offline" or "online" (in
                          // any case). Other modes send the event without them.
                          if (consultMode.equalsIgnoreCase("offline")) {
                              obj.put("screenName", holder.parent.getContext().getString(R.string.offlineDoctor));
                              obj.put("category", holder.parent.getContext().getString(R.string.gaCategoryOfflineConsult));
                          } else if (consultMode.equalsIgnoreCase("online")) {
                              obj.put("screenName", holder.parent.getContext().getString(R.string.onlineDoctor));
                              obj.put("category", holder.parent.getContext().getString(R.string.gaCategoryOnlineConsult));
                          }
                          if (searchTerm != null && !searchTerm.isEmpty()) {
                              obj.put("searchTerm", searchTerm);
                          }
                          obj.put("doctorName", doctor.doctorName);
                          obj.put("doctorVertical", doctor.vertical);
                          obj.put("doctorExperience", doctor.experience);
                          obj.put("doctorId", doctor.doctorId);
                      } catch (JSONException e) {
                          e.printStackTrace();
                      }

                      Visit.getInstance().trackEvent(holder.parent.getContext().getString(R.string.gaOpendDoctorProfile), obj);

                      // OpdDoctorProfileActivity receives these extras: relative, lat, lng,
                      // doctorId and illness.
                      Intent intent = new Intent(holder.distance.getContext(), OpdDoctorProfileActivity.class);
                      intent.putExtra("relative", relative);
                      intent.putExtra("lat", latitude);
                      intent.putExtra("lng", longitude);
                      intent.putExtra("doctorId", doctor.doctorId);
                      intent.putExtra("illness", illness);

                      holder.distance.getContext().startActivity(intent);
                  }
              }
          }

        );

        // Only the value 1 shows the slots row. Any other value hides it.
        if (doctor.showSameDaySlots == 1) {
            holder.sameDaySlotImageView.setVisibility(View.VISIBLE);
            holder.sameDaySlotLayout.setVisibility(View.VISIBLE);

            String sameDaySlotText = "{blue-clock} Same Day Slots";
            SpannableTextFormatter sameDaySlotFormatter = new SpannableTextFormatter(holder.sameDaySlotTextView.getContext(), holder.sameDaySlotTextView);
            sameDaySlotFormatter.setFormattedText(sameDaySlotText);

            // Bottom margin of the card leaves room for the same-day slots row
            Context context = holder.parentLayout.getContext();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.parentLayout);
            constraintSet.connect(R.id.shadow_top_bar, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ScreenUtils.dpToPx(34.0f, context));
            constraintSet.applyTo(holder.parentLayout);
        } else {
            holder.sameDaySlotImageView.setVisibility(View.GONE);
            holder.sameDaySlotLayout.setVisibility(View.GONE);

            Context context = holder.parentLayout.getContext();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.parentLayout);
            // The 0dp margin must be written explicitly, because a recycled card may still carry
            // the 34dp margin from a previous same-day doctor.
            constraintSet.connect(R.id.shadow_top_bar, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ScreenUtils.dpToPx(0f, context));
            constraintSet.applyTo(holder.parentLayout);
        }
    }

    /**
     * Holds the views of one paid-doctor card, looked up by id when Epoxy creates the holder.
     * parent (shadow_top_bar) is the view whose bottom constraint bind rewrites.
     */
    static class VideoVisitPayEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.shadow_top_bar)
        ConstraintLayout parent;

        @BindView(R.id.doctor_name_tv)
        TextView doctorName;

        @BindView(R.id.doctor_degree_tv)
        TextView vertical;

        @BindView(R.id.doctor_exprience_tv)
        TextView experience;

        @BindView(R.id.hospital_name)
        TextView hospitalName;

        @BindView(R.id.distance)
        TextView distance;

        @BindView(R.id.doctor_imageview)
        CircleImageView imageDoctor;


        @BindView(R.id.next_btn_layout)
        Button consult_now_button;

        @BindView(R.id.textView146)
        TextView finalPrice;

        @BindView(R.id.linearLayout8)
        LinearLayout cashless;

        @BindView(R.id.textView123)
        TextView info;

        @BindView(R.id.disclaimerInfoImageView)
        ImageView disclaimerInfoImageView;

        @BindView(R.id.sameDaySlotImageView)
        ImageView sameDaySlotImageView;

        @BindView(R.id.sameDaySlotLayout)
        LinearLayout sameDaySlotLayout;

        @BindView(R.id.sameDaySlotTextView)
        TextView sameDaySlotTextView;

        @BindView(R.id.parentLayout)
        ConstraintLayout parentLayout;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
