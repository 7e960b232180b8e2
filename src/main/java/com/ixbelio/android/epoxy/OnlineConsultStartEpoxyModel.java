package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.Fragment.NewDashBoardFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.ConsultationActivity;
import com.ixbelio.android.activity.DentalAppointmentStatusActivity;
import com.ixbelio.android.activity.DoctorAssistantPaymentActivity;
import com.ixbelio.android.activity.NewPrescriptionBlockerActivity;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.OnlineDoctorVerticalListActivity;
import com.ixbelio.android.activity.PaymentBlockerActivity;
import com.ixbelio.android.activity.PrescriptionBlockerActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.melsania.helper.model.Blockers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row that starts an online consult. A tap first sends an analytics event, then opens any open
 * blocker, and only without one offers a new consultation. The listener reads the model fields at
 * tap time, not at bind time.
 */
public abstract class OnlineConsultStartEpoxyModel extends EpoxyModelWithHolder<OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder> {
    ConsultTabCard consultTab;
    Blockers blockers;
    boolean assistant;

    @Override
    public void bind(OnlineConsultStartEpoxyHolder holder) {

        holder.text1.setText(consultTab.label);
        holder.text2.setText(consultTab.description);
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event payload is built fresh on each tap. A failed put is only logged, so
                // the event still goes out with the keys added so far.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("CTAType", consultTab.ctaType);
                    jsonObject.put("VerticalName", consultTab.verticalName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Tracking runs before routing, so every tap is recorded, even when a blocker
                // screen opens instead.
                Visit.getInstance().trackEvent(consultTab.eventName, jsonObject);

                // Open pending or cancelled requests before a new consultation can start
                if (blockers.getPendingRequestId() > 0) {
                    Intent i = new Intent(holder.parent.getContext(), NewPrescriptionBlockerActivity.class);
                    i.putExtra("statusId", blockers.getPendingRequestId());
                    i.putExtra("screen", NewDashBoardFragment.class.getSimpleName());
                    holder.parent.getContext().startActivity(i);
                } else if (blockers.getPendingConsultationId() > 0) {
                    // An online consultation that waits for the user's prescription before it goes on.
                    Intent i = new Intent(holder.parent.getContext(), PrescriptionBlockerActivity.class);
                    i.putExtra("consultationId", blockers.getPendingConsultationId());
                    holder.parent.getContext().startActivity(i);
                } else if (blockers.getCancelledRequest() > 0) {
                    Intent intentData = new Intent(holder.text1.getContext(), PaymentBlockerActivity.class);
                    intentData.putExtra("consultationId", blockers.getCancelledRequest());
                    intentData.putExtra("screen", NewDashBoardFragment.class.getSimpleName());
                    holder.parent.getContext().startActivity(intentData);
                } else if (blockers.getPendingDentalRequestId() > 0){
                    Intent mIntent = DentalAppointmentStatusActivity.Companion.createIntent(
                            holder.parent.getContext(),blockers.getPendingDentalRequestId(),
                            false,true,true);
                    holder.parent.getContext().startActivity(mIntent);
                } else {
                    // Only assistant cards read cardDirective, so for them cardDirective and its
                    // actionType must be non-null.
                    if (assistant) {

                        // The match ignores case. An actionType other than "native" or "webview"
                        // makes the tap do nothing after tracking.
                        if (consultTab.cardDirective.actionType.equalsIgnoreCase("native")) {

                            // Both lists get the same extras. verticalId goes as a string under
                            // "hv", so the receiving screen must parse it.
                            if (consultTab.showVerticals) {
                                Intent i = new Intent(holder.parent.getContext(), OnlineDoctorVerticalListActivity.class);
                                i.putExtra("t", consultTab.prereqsType);
                                i.putExtra("allowSearch", consultTab.allowSearch);
                                i.putExtra("hv", Integer.toString(consultTab.verticalId));
                                holder.parent.getContext().startActivity(i);
                            } else {
                                Intent i = new Intent(holder.parent.getContext(), OnlineDoctorListActivity.class);
                                i.putExtra("t", consultTab.prereqsType);
                                i.putExtra("allowSearch", consultTab.allowSearch);
                                i.putExtra("hv", Integer.toString(consultTab.verticalId));
                                holder.parent.getContext().startActivity(i);
                            }

                        } else if (consultTab.cardDirective.actionType.equalsIgnoreCase("webview")) {
                            Intent i = new Intent(holder.text1.getContext(), DoctorAssistantPaymentActivity.class);
                            i.putExtra("url", consultTab.redirectTo);
                            holder.text1.getContext().startActivity(i);
                        }

                    } else {
                        // Non-assistant cards always open ConsultationActivity with "specialist"
                        // set to true, whatever the card's directive or vertical.
                        Intent i = new Intent(holder.parent.getContext(), ConsultationActivity.class);
                        i.putExtra("allowSearch", consultTab.allowSearch);
                        i.putExtra("specialist", true);
                        holder.parent.getContext().startActivity(i);
                    }
                }

            }
        });
    }

    /**
     * Holds the two labels and the tappable container of the row layout.
     */
    static class OnlineConsultStartEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.parent)
        RelativeLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
