package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.Fragment.NewDashBoardFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.AddBankDetailsActivity;
import com.ixbelio.android.activity.ChooseReimbursementActivityNew;
import com.ixbelio.android.activity.ChooseReimbursmentActivity;
import com.ixbelio.android.activity.ConsultationActivity;
import com.ixbelio.android.activity.DoctorAssistantPaymentActivity;
import com.ixbelio.android.activity.NewPrescriptionBlockerActivity;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.OnlineDoctorVerticalListActivity;
import com.ixbelio.android.activity.PaymentBlockerActivity;
import com.ixbelio.android.model.ConsultTabCard;

import app.chat2.Question;
import app.prefs.SessionManagerImpl;
import app.ui.listeners.ScreenActionCallback;
import app.ui3.IconResolver;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Consult-tab card showing a title, info text, an optional offer line and the ft_label marker. A
 * tap is routed by cardDirective.actionType, compared ignoring case: "native", "bot-chat" or
 * "webView". Any other type does nothing on tap.
 */
@EpoxyModelClass
public abstract class StartInstantTreatmentEpoxyModel extends EpoxyModelWithHolder<StartInstantTreatmentEpoxyModel.StartInstantTreatmentEpoxyHolder> {


    /**
     * Used only when a "bot-chat" card is tapped. It must be set by then, since it is dereferenced
     * in that branch.
     */
    ScreenActionCallback botChatPresenter;
    @EpoxyAttribute
    ConsultTabCard consultTabCard;

    @Override
    public void bind(@NonNull final StartInstantTreatmentEpoxyHolder holder) {

        // With no card, the views keep whatever an earlier bind gave them, including the click
        // listener.
        if (consultTabCard == null) return;

        // The fonts are loaded from assets on every bind. These file names must match the asset
        // paths exactly.
        Typeface bold = Typeface.createFromAsset(holder.parent.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface regular = Typeface.createFromAsset(holder.parent.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface medium = Typeface.createFromAsset(holder.parent.getContext().getAssets(), "fonts/BrandonText-Medium.otf");

        holder.title.setTypeface(medium);
        holder.offers_txt.setTypeface(medium);
        holder.subTitle.setTypeface(regular);
        holder.earn_reward_label.setTypeface(bold);
        holder.title.setText(consultTabCard.label);
        holder.subTitle.setText(consultTabCard.labelInfo);
        // The offer line shows only for a non-null, non-empty label. Otherwise it is set to GONE,
        // so a recycled row does not keep an older offer.
        if (consultTabCard.offerLabel != null && !consultTabCard.offerLabel.isEmpty()) {
            holder.offers_txt.setVisibility(View.VISIBLE);
            holder.offers_txt.setText(consultTabCard.offerLabel);
        } else {
            holder.offers_txt.setVisibility(View.GONE);
        }
        // Only the visibility of ft_label is toggled here. Its content comes from the layout.
        if (consultTabCard.ftLabel != null && consultTabCard.ftLabel.length() > 0) {
            holder.ft_label.setVisibility(View.VISIBLE);
        } else {
            holder.ft_label.setVisibility(View.GONE);
        }
        holder.image.setImageResource(IconResolver.getCategoryIcon(consultTabCard.labelIcon));
        // Routes the tap according to the card's action type
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // actionType must be non-null, and for "native" cards so must action.redirectTo,
                // or the tap throws NullPointerException.
                if (consultTabCard.cardDirective.actionType.equalsIgnoreCase("native")) {
                    // Pending is checked before cancelled, so a card with both opens the
                    // prescription blocker. Only values above zero count.
                    if (consultTabCard.pendingRequest > 0) {
                        Intent intent = new Intent(holder.ft_label.getContext(), NewPrescriptionBlockerActivity.class);
                        intent.putExtra("statusId", consultTabCard.pendingRequest);
                        intent.putExtra("screen", NewDashBoardFragment.class.getSimpleName());
                        holder.earn_reward_label.getContext().startActivity(intent);
                    } else if (consultTabCard.cancelledRequest > 0) {
                        Intent intent = new Intent(holder.ft_label.getContext(), PaymentBlockerActivity.class);
                        intent.putExtra("consultationId", consultTabCard.cancelledRequest);
                        intent.putExtra("screen", NewDashBoardFragment.class.getSimpleName());
                        holder.earn_reward_label.getContext().startActivity(intent);
                    } else if (consultTabCard.cardDirective.action.redirectTo.equalsIgnoreCase("consult")) {
                        JSONObject eventPropertiesJson = new JSONObject();
                        try {
                            eventPropertiesJson.put("screenName", holder.parent.getContext().getString(R.string.consultScreen));
                            eventPropertiesJson.put("category", holder.parent.getContext().getString(R.string.gaCategoryOnlineConsult));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Visit.getInstance().trackEvent(consultTabCard.label, eventPropertiesJson);
                        if (consultTabCard.cardDirective.action.showVerticals) {
                            Intent intent = new Intent(holder.parent.getContext(), OnlineDoctorVerticalListActivity.class);
                            intent.putExtra("t", consultTabCard.prereqsType);
                            intent.putExtra("allowSearch", consultTabCard.cardDirective.action.allowSearch);
                            intent.putExtra("hv", Integer.toString(consultTabCard.cardDirective.action.verticalId));
                            holder.parent.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(holder.parent.getContext(), OnlineDoctorListActivity.class);
                            intent.putExtra("t", consultTabCard.prereqsType);
                            intent.putExtra("allowSearch", consultTabCard.cardDirective.action.allowSearch);
                            intent.putExtra("hv", Integer.toString(consultTabCard.cardDirective.action.verticalId));
                            holder.parent.getContext().startActivity(intent);
                        }
                    } else if (consultTabCard.cardDirective.action.redirectTo.equalsIgnoreCase("reimburse")) {
                        // With fulfillment details present, a session flag chooses between the two
                        // reimbursement screens. Without them, the user goes to bank details.
                        if (consultTabCard.fulfillmentDetailsAvailable) {
                            if (SessionManagerImpl.getInstance(holder.parent.getContext()).getShowReimbursement()) {
                                Intent intent = new Intent(holder.parent.getContext(), ChooseReimbursementActivityNew.class);
                                holder.parent.getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(holder.parent.getContext(), ChooseReimbursmentActivity.class);
                                holder.parent.getContext().startActivity(intent);
                            }
                        } else {
                            // The list stays null when fulfilledDisclaimer is null, so the bank
                            // details screen gets null rather than an empty list. Otherwise it
                            // gets a copy, not the card's own list.
                            ArrayList<String> fullfillmentList = null;
                            if (consultTabCard.fulfilledDisclaimer!=null){
                                fullfillmentList = new ArrayList<>();
                                fullfillmentList.addAll(consultTabCard.fulfilledDisclaimer);
                            }
                            Intent intent = AddBankDetailsActivity.IntentFactory.createIntent(holder.parent.getContext(), consultTabCard.cancelledChequeMandatory, fullfillmentList);
                            holder.parent.getContext().startActivity(intent);
                        }
                    } else if (consultTabCard.cardDirective.action.redirectTo.equalsIgnoreCase("sp-search")) {
                        JSONObject eventPropertiesJson = new JSONObject();
                        try {
                            eventPropertiesJson.put("screenName", holder.parent.getContext().getString(R.string.consultScreen));
                            eventPropertiesJson.put("category", holder.parent.getContext().getString(R.string.gaCategoryOfflineConsult));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Visit.getInstance().trackEvent(consultTabCard.label, eventPropertiesJson);
                        Intent intent = new Intent(holder.parent.getContext(), ConsultationActivity.class);
                        intent.putExtra("allowSearch", consultTabCard.cardDirective.action.allowSearch);
                        intent.putExtra("specialist", true);
                        holder.parent.getContext().startActivity(intent);
                    }
                } else if (consultTabCard.cardDirective.actionType.equalsIgnoreCase("bot-chat")) {
                    // The question copies the action's fields, and its source is always "Default".
                    // requestLocation is only ever set to true here, otherwise the Question
                    // default stands.
                    Question question = new Question();
                    question.setPhrase(consultTabCard.cardDirective.action.text);
                    question.setFlowType(consultTabCard.cardDirective.action.flowType);
                    question.setEntryPoint(consultTabCard.cardDirective.action.entryPoint);
                    question.setEvidenceId(consultTabCard.cardDirective.action.evidenceId);
                    question.setSource("Default");
                    if (consultTabCard.cardDirective.action.requestLocation) {
                        question.setRequestLocation(true);
                    }
                    JSONObject eventPropertiesJson = new JSONObject();
                    try {
                        eventPropertiesJson.put("screenName", holder.parent.getContext().getString(R.string.consultScreen));
                        eventPropertiesJson.put("category", holder.parent.getContext().getString(R.string.gaCategoryBotAlpha));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Visit.getInstance().trackEvent(consultTabCard.label, eventPropertiesJson);
                    botChatPresenter.onItemSelected(question);
                } else if (consultTabCard.cardDirective.actionType.equalsIgnoreCase("webView")) {

                    // Same blocker checks, in the same order, as the "native" branch. Only when
                    // neither applies is redirectTo used as the URL for the payment screen.
                    if (consultTabCard.pendingRequest > 0) {
                        Intent intent = new Intent(holder.ft_label.getContext(), NewPrescriptionBlockerActivity.class);
                        intent.putExtra("statusId", consultTabCard.pendingRequest);
                        intent.putExtra("screen", NewDashBoardFragment.class.getSimpleName());
                        holder.earn_reward_label.getContext().startActivity(intent);

                    } else if (consultTabCard.cancelledRequest > 0) {
                        Intent intent = new Intent(holder.ft_label.getContext(), PaymentBlockerActivity.class);
                        intent.putExtra("consultationId", consultTabCard.cancelledRequest);
                        intent.putExtra("screen", NewDashBoardFragment.class.getSimpleName());
                        holder.earn_reward_label.getContext().startActivity(intent);
                    } else {
                        Intent initialIntent = new Intent(holder.ft_label.getContext(), DoctorAssistantPaymentActivity.class);
                        initialIntent.putExtra("url", consultTabCard.cardDirective.action.redirectTo);
                        holder.ft_label.getContext().startActivity(initialIntent);
                    }
                }
            }
        });
    }

    /**
     * Holds the card's views. ButterKnife fills them from the item view.
     */
    static class StartInstantTreatmentEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        LinearLayout parent;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subTitle)
        TextView subTitle;

        @BindView(R.id.earn_reward_label)
        TextView earn_reward_label;

        @BindView(R.id.ft_label)
        View ft_label;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.offers_txt)
        TextView offers_txt;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
