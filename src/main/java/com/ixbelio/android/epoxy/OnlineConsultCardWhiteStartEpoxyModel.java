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
import com.ixbelio.android.activity.DoctorAssistantPaymentActivity;
import com.ixbelio.android.activity.NewPrescriptionBlockerActivity;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.OnlineDoctorVerticalListActivity;
import com.ixbelio.android.activity.PaymentBlockerActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.melsania.helper.model.Blockers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card that starts an online consult. blockers must be set, because every click reads it before
 * choosing a screen.
 */
public abstract class OnlineConsultCardWhiteStartEpoxyModel extends EpoxyModelWithHolder<OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder> {

    ConsultTabCard card;

    boolean isDirectAction;

    Blockers blockers;

    @Override
    public void bind(OnlineConsultWhiteStartEpoxyHolder holder) {
        holder.text1.setText(card.label);
        holder.text2.setText(card.description);
        // The listener is replaced on each bind, so it always acts on the current card.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("CTAType", card.ctaType);
                    jsonObject.put("VerticalName", card.verticalName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The event is tracked before the blocker checks, so blocked taps are counted too.
                Visit.getInstance().trackEvent(card.eventName, jsonObject);
                // Blockers take priority in this order. A pending request id above zero opens the
                // prescription blocker. Otherwise a cancelled request above zero opens the payment
                // blocker. The card's own action runs only when both are zero or less.
                if (blockers.getPendingRequestId() > 0) {
                    Intent intent = new Intent(holder.parent.getContext(), NewPrescriptionBlockerActivity.class);
                    intent.putExtra("statusId", blockers.getPendingRequestId());
                    intent.putExtra("screen", NewDashBoardFragment.class.getSimpleName());
                    holder.parent.getContext().startActivity(intent);
                } else if (blockers.getCancelledRequest() > 0) {
                    Intent intent = new Intent(holder.text1.getContext(), PaymentBlockerActivity.class);
                    intent.putExtra("consultationId", blockers.getCancelledRequest());
                    intent.putExtra("screen", NewDashBoardFragment.class.getSimpleName());
                    holder.parent.getContext().startActivity(intent);
                } else {
                    if (isDirectAction) {
                        // With a direct action, card.cardDirective and its actionType must be
                        // non-null. Types other than "native" and "webview" do nothing.
                        if (card.cardDirective.actionType.equalsIgnoreCase("native")) {
                            if (card.showVerticals) {
                                Intent intent = new Intent(holder.parent.getContext(), OnlineDoctorVerticalListActivity.class);
                                intent.putExtra("t", card.prereqsType);
                                intent.putExtra("allowSearch", card.allowSearch);
                                // The vertical id is sent as a string under "hv"; for example, 12
                                // is passed as "12".
                                intent.putExtra("hv", Integer.toString(card.verticalId));
                                holder.parent.getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(holder.parent.getContext(), OnlineDoctorListActivity.class);
                                intent.putExtra("t", card.prereqsType);
                                intent.putExtra("allowSearch", card.allowSearch);
                                intent.putExtra("hv", Integer.toString(card.verticalId));
                                holder.parent.getContext().startActivity(intent);
                            }
                        } else if (card.cardDirective.actionType.equalsIgnoreCase("webview")) {
                            Intent intent = new Intent(holder.text1.getContext(), DoctorAssistantPaymentActivity.class);
                            // The webview path loads the URL taken from card.redirectTo.
                            intent.putExtra("url", card.redirectTo);
                            holder.text1.getContext().startActivity(intent);
                        }
                    } else {
                        // Without a direct action, the generic consultation screen opens in
                        // specialist mode.
                        Intent intent = new Intent(holder.parent.getContext(), ConsultationActivity.class);
                        intent.putExtra("allowSearch", card.allowSearch);
                        intent.putExtra("specialist", true);
                        holder.parent.getContext().startActivity(intent);
                    }
                }
            }
        });
    }


    static class OnlineConsultWhiteStartEpoxyHolder extends EpoxyHolder {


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
