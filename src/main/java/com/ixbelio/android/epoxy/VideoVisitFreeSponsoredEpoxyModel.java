package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
 * Epoxy card for a sponsored doctor listing: sponsor logo, a discount or fee label, the base fee
 * struck through when discounted, and an optional same-day slots row. Views are recycled, so every
 * branch in bind sets both the shown and the hidden state.
 */
public abstract class VideoVisitFreeSponsoredEpoxyModel extends EpoxyModelWithHolder<VideoVisitFreeSponsoredEpoxyModel.VideoVisitFreeSponsoredEpoxyHolder> {
    @EpoxyAttribute
    DoctorList doctor;

    @EpoxyAttribute
    ConsultationSearchClickListener listener;

    @EpoxyAttribute
    Relative relative;

    /**
     * Overwritten with doctor.finalFee on every bind, so whatever value the caller set is replaced
     * once the card is bound.
     */
    @EpoxyAttribute
    int fee;

    @EpoxyAttribute
    String tag;

    @EpoxyAttribute
    List<Issue> issues;

    @EpoxyAttribute
    String buttonText;

    @EpoxyAttribute
    String consultMode;

    @EpoxyAttribute
    String searchTerm;

    @EpoxyAttribute
    double latitude;

    @EpoxyAttribute
    double longitude;

    @EpoxyAttribute
    Illness illness;

    /**
     * Pushes one doctor into a recycled card. doctor and listener must be non-null, because both
     * are dereferenced without checks.
     */
    @Override
    public void bind(VideoVisitFreeSponsoredEpoxyHolder holder) {
        // The logo is loaded only for a non-empty URL. Only in that case does the content
        // description get the user's accessibility suffix appended.
        if (doctor.sponsorLogo != null && !doctor.sponsorLogo.isEmpty())
            {
                Picasso.get().load(doctor.sponsorLogo).into(holder.insurancelogo);
                holder.info.setContentDescription(doctor.discountText + Visit.getInstance().getUserPrefs().getContentDescriptionSuffix());
            }

        // Order matters: discountText is set first, and is replaced by feeLabel only when
        // sponsorLogo is null. An empty but non-null sponsorLogo keeps discountText and loads no
        // logo.
        holder.info.setText(doctor.discountText);
        if (doctor.sponsorLogo == null)
            {
                holder.info.setText(doctor.feeLabel);
                holder.info.setContentDescription(doctor.discountText);
            }


        // The cashless row is shown when the doctor is not on reimbursement, and hidden otherwise.
        if (!doctor.reimbursement)
            {
                holder.cashless.setVisibility(View.VISIBLE);
            }
        else
            {
                holder.cashless.setVisibility(View.GONE);
            }

        // The disclaimer icon appears only when there is disclaimer text. Its click listener is
        // attached either way, but a GONE view takes no taps.
        if (doctor.disclaimer != null)
            {
                holder.disclaimerInfoImageView.setVisibility(View.VISIBLE);
            }
        else
            {
                holder.disclaimerInfoImageView.setVisibility(View.GONE);
            }

        // Listeners are reattached on every bind, so a recycled view reports this model's doctor
        // and not the one it showed before.
        holder.disclaimerInfoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
                {
                    listener.onDisclaimerClick(doctor.disclaimer);
                }
        });

        holder.button.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    listener.onConsultClick(doctor);
                }
            }

        );

        holder.parent.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v)
                  {
                      // Only doctors with a profile open the profile screen. Other taps on the
                      // card do nothing.
                      if (doctor.profile) {
                          JSONObject obj = new JSONObject();
                          try {
                              // screenName and category are added only for "offline" or "online"
                              // (in any case). Any other mode sends the event without them.
                              if (consultMode.equalsIgnoreCase("offline")) {
                                  obj.put("screenName", holder.button.getContext().getString(R.string.offlineDoctor));
                                  obj.put("category", holder.button.getContext().getString(R.string.gaCategoryOfflineConsult));
                              } else if (consultMode.equalsIgnoreCase("online")) {
                                  obj.put("screenName", holder.button.getContext().getString(R.string.onlineDoctor));
                                  obj.put("category", holder.button.getContext().getString(R.string.gaCategoryOnlineConsult));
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

                          // OpdDoctorProfileActivity receives these extras: relative, doctorId,
                          // lat, lng and illness.
                          Intent intent = new Intent(holder.button.getContext(), OpdDoctorProfileActivity.class);
                          intent.putExtra("relative", relative);
                          intent.putExtra("doctorId", doctor.doctorId);
                          intent.putExtra("lat", latitude);
                          intent.putExtra("lng", longitude);
                          intent.putExtra("illness", illness);

                          holder.button.getContext().startActivity(intent);
                      }
                  }
          }

        );

        holder.distance.setText(doctor.distance);
        holder.doctorName.setText(doctor.doctorName);
        holder.vertical.setText(doctor.vertical);
        holder.experience.setText(doctor.experience);
        holder.hospitalName.setText(doctor.orgName);

        // When there is no button text, the consult button is hidden.
        if (buttonText != null && !buttonText.isEmpty()) {
            holder.button.setText(buttonText);
        } else {
            holder.button.setVisibility(View.GONE);
        }

        Picasso.get().load(doctor.profileImg)
                .error(R.drawable.doctor_profile_placeholder)
                .placeholder(R.drawable.doctor_profile_placeholder)
                .into(holder.imageDoctor);
        // fee always ends up as finalFee. For example, baseFee 500 with finalFee 300 shows a
        // struck-through "₹ 500" next to "₹ 300". Equal fees show only the final price and hide
        // the base price and its label.
        if (doctor.finalFee == doctor.baseFee) {
            fee = doctor.finalFee;
            holder.price.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
            holder.finalPrice.setText(String.format("\u20B9 %s", doctor.finalFee));

        } else {
            fee = doctor.finalFee;
            holder.price.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.VISIBLE);
            holder.price.setText(String.format("\u20B9 %s", doctor.baseFee));
            // The strike flag is OR'd in, so other paint flags stay set. The equal-fee branch
            // leaves the flag as it is, but hides the view.
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.finalPrice.setText(String.format("\u20B9 %s", doctor.finalFee));

        }

        // Only the value 1 shows the slots row. Any other value hides it.
        if (doctor.showSameDaySlots == 1) {
            holder.sameDaySlotImageView.setVisibility(View.VISIBLE);
            holder.sameDaySlotLayout.setVisibility(View.VISIBLE);

            // Bottom margin of the card leaves room for the same-day slots row
            Context context = holder.parentLayout.getContext();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.parentLayout);
            constraintSet.connect(R.id.shadow_top_bar, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ScreenUtils.dpToPx(34.0f, context));
            constraintSet.applyTo(holder.parentLayout);

            String sameDaySlotText = "{blue-clock} Same Day Slots";
            SpannableTextFormatter sameDaySlotFormatter = new SpannableTextFormatter(holder.sameDaySlotTextView.getContext(), holder.sameDaySlotTextView);
            sameDaySlotFormatter.setFormattedText(sameDaySlotText);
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
     * Holds the views of one card, looked up by id when Epoxy creates the holder. parent
     * (shadow_top_bar) is the view whose bottom constraint bind rewrites inside parentLayout.
     */
    static class VideoVisitFreeSponsoredEpoxyHolder extends EpoxyHolder {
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

        @BindView(R.id.next_btn_layout)
        Button button;

        @BindView(R.id.textView123)
        TextView info;

        @BindView(R.id.textView146)
        TextView finalPrice;

        @BindView(R.id.doctor_imageview)
        CircleImageView imageDoctor;

        @BindView(R.id.shadow_top_bar)
        ConstraintLayout parent;

        @BindView(R.id.textView145)
        TextView price;

        @BindView(R.id.imageView79)
        ImageView insurancelogo;

        @BindView(R.id.fee_tv)
        TextView priceText;

        @BindView(R.id.linearLayout8)
        LinearLayout cashless;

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
