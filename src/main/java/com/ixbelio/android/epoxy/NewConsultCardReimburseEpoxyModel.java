package com.ixbelio.android.epoxy;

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
import com.melsania.reimbursement.activity.IpdHospitalListActivity;

import app.prefs.SessionManagerImpl;
import app.ui.listeners.ScreenActionCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Consult tab card that shows the card's label and description. A tap logs an analytics event,
 * then opens a screen chosen first by cardType and then by cardDirective.actionType.
 */
public abstract class NewConsultCardReimburseEpoxyModel extends EpoxyModelWithHolder<NewConsultCardReimburseEpoxyModel.NewConsultCardReimburseEpoxyHolder> {

    /**
     * This must be set before bind. Each click reads the field at tap time, not a copy taken at
     * bind.
     */
    ConsultTabCard consultTabCard;

    @Override
    public void bind(NewConsultCardReimburseEpoxyHolder holder) {
        holder.text1.setText(consultTabCard.label);
        holder.text2.setText(consultTabCard.description);
        // Each bind installs a new listener, which replaces the one left by the previous model
        // bound to this holder.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Log the tap, then open the screen that matches the card type or directive.
                JSONObject jsonObject = new JSONObject();
                // A JSONException is only printed. The event is still tracked below with whichever
                // keys were put.
                try {
                    jsonObject.put("CTAType", consultTabCard.ctaType);
                    jsonObject.put("VerticalName", consultTabCard.verticalName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent(consultTabCard.eventName, jsonObject);
                // cardType must be non-null. The three cardType checks run before cardDirective is
                // touched, so cards of those types can have a null cardDirective.
                if (consultTabCard.cardType.equalsIgnoreCase("con-offline")) {
                    Intent intent = new Intent(holder.parent.getContext(), ConsultationActivity.class);
                    intent.putExtra("allowSearch", consultTabCard.allowSearch);
                    intent.putExtra("specialist", true);
                    holder.parent.getContext().startActivity(intent);
                } else if (consultTabCard.cardType.equalsIgnoreCase("reimbursement")) {
                    // With fulfillment details, the user goes to choosing a reimbursement. Without
                    // them, bank details are collected first.
                    if (consultTabCard.fulfillmentDetailsAvailable) {

                        // A session flag picks the newer or the older reimbursement chooser.
                        if (SessionManagerImpl.Companion.getInstance(holder.parent.getContext()).getShowReimbursement()) {
                            Intent intent = new Intent(holder.parent.getContext(), ChooseReimbursementActivityNew.class);
                            holder.parent.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(holder.parent.getContext(), ChooseReimbursmentActivity.class);
                            holder.parent.getContext().startActivity(intent);
                        }

                    } else {
                        // The list stays null when fulfilledDisclaimer is null, so createIntent
                        // gets null rather than an empty list. Otherwise it gets a copy.
                        ArrayList<String> list = null;
                        if(consultTabCard.fulfilledDisclaimer!= null){
                            list = new ArrayList<>();
                            list.addAll(consultTabCard.fulfilledDisclaimer);
                        }

                        Intent intent = AddBankDetailsActivity.IntentFactory.createIntent(holder.parent.getContext(), consultTabCard.cancelledChequeMandatory, list);
                        holder.parent.getContext().startActivity(intent);
                    }
                } else if (consultTabCard.cardType.equalsIgnoreCase("network-hospital-list")) {
                    // The second argument is always false from this card.
                    Intent intent = IpdHospitalListActivity.Companion.createIntent(holder.parent.getContext(), false, consultTabCard.showRadiusFilter);
                    holder.parent.getContext().startActivity(intent);

                } else if (consultTabCard.cardDirective.actionType.equalsIgnoreCase("native")) {
                    // Both screens get the same three extras. "hv" carries verticalId as text, so
                    // 12 becomes "12".
                    if (consultTabCard.showVerticals) {
                        Intent intent = new Intent(holder.parent.getContext(), OnlineDoctorVerticalListActivity.class);
                        intent.putExtra("t", consultTabCard.prereqsType);
                        intent.putExtra("allowSearch", consultTabCard.allowSearch);
                        intent.putExtra("hv", Integer.toString(consultTabCard.verticalId));
                        holder.parent.getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(holder.parent.getContext(), OnlineDoctorListActivity.class);
                        intent.putExtra("t", consultTabCard.prereqsType);
                        intent.putExtra("allowSearch", consultTabCard.allowSearch);
                        intent.putExtra("hv", Integer.toString(consultTabCard.verticalId));
                        holder.parent.getContext().startActivity(intent);
                    }
                } else if (consultTabCard.cardDirective.actionType.equalsIgnoreCase("webview")) {
                    Intent intent = new Intent(holder.text1.getContext(), DoctorAssistantPaymentActivity.class);
                    intent.putExtra("url", consultTabCard.cardDirective.action.redirectTo);
                    holder.text1.getContext().startActivity(intent);
                }

                // This runs after every tap, once any activity has been started.
                if (listener != null) {
                    listener.onScreenRefresh();
                }
            }
        });
    }

    /**
     * Optional. When it is null, taps open screens without asking for a refresh.
     */
    ScreenActionCallback listener;

    /**
     * Views come from R.id.text1, R.id.text2 and R.id.parent in the item layout.
     */
    static class NewConsultCardReimburseEpoxyHolder extends EpoxyHolder {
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
