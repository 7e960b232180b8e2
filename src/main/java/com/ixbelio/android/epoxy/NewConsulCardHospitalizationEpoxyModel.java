package com.ixbelio.android.epoxy;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.AddBankDetailsActivity;
import com.ixbelio.android.activity.ChooseReimbursementActivityNew;
import com.ixbelio.android.activity.ChooseReimbursmentActivity;
import com.ixbelio.android.activity.ConsultationActivity;
import com.ixbelio.android.activity.DoctorAssistantPaymentActivity;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.OnlineDoctorVerticalListActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.vipultpa.ChooseVipulTpaReimbursmentType;
import com.melsania.helper.model.Blockers;
import com.melsania.reimbursement.activity.ClaimFormFillingActivity;
import com.melsania.reimbursement.activity.IpdCashlessActivity;
import com.melsania.reimbursement.activity.IpdHospitalListActivity;
import app.ui3.DialogUtils;
import app.prefs.SessionManagerImpl;
import analytics.CleverTapTracker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Epoxy model for one consult-tab card. A tap logs an analytics event, then routes by
 * card.cardType, and falls back to card.cardDirective.actionType when no type matches.
 */
public abstract class NewConsulCardHospitalizationEpoxyModel extends EpoxyModelWithHolder< NewConsulCardHospitalizationEpoxyModel.NewConsuCardHospitalizationEpoxyHolder> {

    /**
     * card and blockers are read again inside the click listeners, so the values present at tap
     * time are used, not those at bind.
     */
    ConsultTabCard card;

    Blockers blockers;

    String cardKey;


    @Override
    public void bind(final NewConsuCardHospitalizationEpoxyHolder holder) {
        holder.text1.setText(card.label);
        holder.text2.setText(card.description);
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                JSONObject event = new JSONObject();
                // A JSONException is only logged; the event is still sent with whatever keys were
                // put.
                try {
                    event.put("CTAType", card.ctaType);
                    event.put("VerticalName", card.verticalName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent(card.eventName, event);

                // Types are compared ignoring case. card.cardType must be non-null, or the tap
                // throws before any branch runs.
                if (card.cardType.equalsIgnoreCase("con-offline")) {
                    // show Offline Consultation Screen
                    Intent intent = new Intent(holder.parent.getContext(), ConsultationActivity.class);
                    intent.putExtra("allowSearch", card.allowSearch);
                    intent.putExtra("specialist", true);
                    holder.parent.getContext().startActivity(intent);
                } else if (card.cardType.equalsIgnoreCase("reimbursement")) {
                    // Without fulfillment details the user is sent to add bank details instead of
                    // to the claim screens.
                    if(card.fulfillmentDetailsAvailable){

                        // A session flag chooses between the newer and the older reimbursement
                        // chooser.
                        boolean isClaimListEnable = SessionManagerImpl.Companion.getInstance(holder.parent.getContext()).getShowReimbursement();

                        if (isClaimListEnable){
                            Intent intent = new Intent(holder.parent.getContext(), ChooseReimbursementActivityNew.class);
                            holder.parent.getContext().startActivity(intent);
                        }else{
                            // claims flow
                            Intent intent = new Intent(holder.parent.getContext(), ChooseReimbursmentActivity.class);
                            holder.parent.getContext().startActivity(intent);
                        }

                    } else{
                        // Stays null when the card has no disclaimers; otherwise the list is
                        // copied into an ArrayList for the intent factory.
                        ArrayList<String> disclaimers = null;

                        if(card.fulfilledDisclaimer != null)
                            disclaimers= new ArrayList<>(card.fulfilledDisclaimer);

                        Intent intent = AddBankDetailsActivity.IntentFactory.createIntent(holder.parent.getContext(), card.cancelledChequeMandatory,disclaimers);
                        holder.parent.getContext().startActivity(intent);
                    }

                } else if (card.cardType.equalsIgnoreCase("network-hospital-list")) {
                    Intent intent = IpdHospitalListActivity.Companion.createIntent(holder.parent.getContext(), false, card.showRadiusFilter);
                    holder.parent.getContext().startActivity(intent);
                } else if (card.cardType.equalsIgnoreCase("hospitalisation")) {

                    // The null check lets a card without gmcServiceFlow fall through to the
                    // hospitalization type dialog.
                    if (card.gmcServiceFlow != null && card.gmcServiceFlow.equalsIgnoreCase("vipul")) {
                        Intent intent = new Intent(holder.text2.getContext(), ChooseVipulTpaReimbursmentType.class);
                        holder.text2.getContext().startActivity(intent);
                    } else {

                        CleverTapTracker.INSTANCE.pushEvent("Care Tab GMC Clicked", new JSONObject());

                        // The dialog layout must contain claim and prehosp views; findViewById
                        // returns null otherwise, and setting the listener throws.
                        final Dialog dialog = DialogUtils.createHospitalizationTypeDialog(holder.parent.getContext());
                        dialog.show();


                        dialog.findViewById(R.id.claim).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // blockers must be set by the time this option is tapped. The
                                // dialog is dismissed only after the next screen is started.
                                Intent intent = ClaimFormFillingActivity.Companion.createIntent(holder.text2.getContext(),blockers.getPendingGmcClaimId());
                                holder.text2.getContext().startActivity(intent);
                                dialog.dismiss();
                            }
                        });

                        dialog.findViewById(R.id.prehosp).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = IpdCashlessActivity.Companion.createIntent(holder.text2.getContext(),
                                        blockers.getPendingGmcEcashlessClaimId(), card.ecashless);
                                holder.text2.getContext().startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                    }
                } else if (card.cardDirective.actionType.equalsIgnoreCase("native")) {

                    if (card.showVerticals) {
                        // show Online Consultation Screen
                        Intent a = new Intent(holder.parent.getContext(), OnlineDoctorVerticalListActivity.class);
                        a.putExtra("t", card.prereqsType);
                        a.putExtra("allowSearch", card.allowSearch);
                        // The vertical id travels as a string, so 12 becomes "12".
                        a.putExtra("hv", Integer.toString(card.verticalId));

                        holder.parent.getContext().startActivity(a);
                    } else {
                        // show Online Consultation Screen
                        Intent a = new Intent(holder.parent.getContext(), OnlineDoctorListActivity.class);
                        a.putExtra("t", card.prereqsType);
                        a.putExtra("allowSearch", card.allowSearch);
                        a.putExtra("hv", Integer.toString(card.verticalId));

                        holder.parent.getContext().startActivity(a);
                    }
                } else if (card.cardDirective.actionType.equalsIgnoreCase("webview")) {

                    Intent intent = new Intent(holder.text1.getContext(), DoctorAssistantPaymentActivity.class);
                    intent.putExtra("url", card.cardDirective.action.redirectTo);
                    holder.text1.getContext().startActivity(intent);

                }

            }
        });

    }

    static class NewConsuCardHospitalizationEpoxyHolder extends EpoxyHolder {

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
