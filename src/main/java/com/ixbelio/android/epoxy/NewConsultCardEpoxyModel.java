package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.mvp.DashboardActivity;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.DentalDashboardActivity;
import com.ixbelio.android.activity.IntimationOnboardingActivity;
import com.ixbelio.android.activity.MyClaimsActivity;
import com.ixbelio.android.activity.OfflineConsultHomeActivity;
import com.ixbelio.android.activity.OnlineConsultHomeActivity;
import com.ixbelio.android.activity.VaccinationDashboardActivity;
import com.ixbelio.android.activity.insurePolicyLoan.NBFCGetLoanActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.Update;
import com.melsania.helper.intents.Actions;
import com.melsania.helper.model.DashBoardElementAction;
import app.chat2.Question;
import app.ui.listeners.ScreenActionCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Epoxy model for a consult-tab service card. Besides the label and description it shows an icon,
 * an optional offer badge, a cashless header, and a red dot when an update matches the card's
 * type.
 */
public abstract class NewConsultCardEpoxyModel extends EpoxyModelWithHolder<NewConsultCardEpoxyModel.NewConsultCardEpoxyHolder> {

    ConsultTabCard card;

    ScreenActionCallback listener;

    int iconResId;

    List<Update> updates;

    int updateId;

    DashBoardElementAction action;

    String cardKey;

    boolean showCashlessHeader = false;

    @Override
    public void bind(NewConsultCardEpoxyHolder holder) {
        holder.text1.setText(card.label);

        // Reset on every bind so that an update action chosen in an earlier bind is not reused;
        // the updates loop below may replace it. The click reads action and updateId at tap time,
        // so it sees that replacement.
        action = new DashBoardElementAction();
        if (card.description != null && !card.description.isEmpty()) {
            SpannableString s = new SpannableString(card.description);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#A5AAB0")), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.text2.setText(s);
            if (card.info != null && !card.info.isEmpty()) {
                // Info is appended only after a description, in its own color. For description
                // "Free" and info "2 left" the text reads "Free  · 2 left".
                SpannableString s2 = new SpannableString("  \u00B7 " + card.info);
                s2.setSpan(new ForegroundColorSpan(Color.parseColor("#0091E5")), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.text2.append(s2);
            }
        } else {
            holder.text2.setVisibility(View.GONE);
        }

        // Visibility is set both ways because the holder's views are reused across cards.
        if(showCashlessHeader){
            holder.cashlessHeaderTitleTextView.setVisibility(View.VISIBLE);
        }
        else{
            holder.cashlessHeaderTitleTextView.setVisibility(View.GONE);
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject event = new JSONObject();
                try {
                    event.put("CTAType", card.ctaType);
                    event.put("VerticalName", card.verticalName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent(card.eventName, event);

                // Types are compared ignoring case, and card.cardType must be non-null. A type
                // that matches no branch still logs the event and refreshes.
                if (card.cardType.equalsIgnoreCase("online-consults")) {


                    // show Online Consultation Screen
                    Intent a = new Intent(holder.text2.getContext(), OnlineConsultHomeActivity.class);
                    a.putExtra("updateId", updateId);
                    a.putExtra("action", action);
                    holder.text2.getContext().startActivity(a);

                } else if (card.cardType.equalsIgnoreCase("offline-consults")) {
                    // show Offline Consultation Screen
                    Intent intent = new Intent(holder.text2.getContext(), OfflineConsultHomeActivity.class);
                    intent.putExtra("updateId", updateId);
                    intent.putExtra("action", action);
                    holder.text2.getContext().startActivity(intent);
                } else if (card.cardType.equalsIgnoreCase("con-offline")) {
                    // show Offline Consultation Screen
                    Intent intent = new Intent(holder.text2.getContext(), OfflineConsultHomeActivity.class);
                    // Same screen and extras as for offline-consults.
                    intent.putExtra("updateId", updateId);
                    intent.putExtra("action", action);
                    holder.text2.getContext().startActivity(intent);
                } else if (card.cardType.equalsIgnoreCase("claims")) {

                    Intent intent = new Intent(holder.text2.getContext(), MyClaimsActivity.class);
                    holder.text2.getContext().startActivity(intent);

                } else if (card.cardType.equalsIgnoreCase("sym-check")) {
                    // Needs cardDirective.action and a non-null listener. The question is handed
                    // back to the listener rather than opening a screen.
                    Question question = new Question();
                    question.setPhrase(card.cardDirective.action.text);
                    question.setFlowType(card.cardDirective.action.flowType);
                    question.setEntryPoint(card.cardDirective.action.entryPoint);
                    question.setEvidenceId(card.cardDirective.action.evidenceId);
                    question.setSource("Default");
                    // Set only when true; otherwise the Question keeps its own default.
                    if (card.cardDirective.action.requestLocation) {
                        question.setRequestLocation(true);
                    }
                    listener.onItemSelected(question);
                } else if (card.cardType.equalsIgnoreCase("diagnostics")) {

                    Intent intent = new Intent(holder.parent.getContext(), DashboardActivity.class);
                    intent.putExtra("updateId", updateId);
                    intent.putExtra("action", action);
                    holder.parent.getContext().startActivity(intent);

                } else if (card.cardType.equalsIgnoreCase("pharmacy")) {
                    holder.parent.getContext().startActivity(Actions.openPharmacyDashboardIntent(holder.parent.getContext()));
                } else if (card.cardType.equalsIgnoreCase("intimation")) {
                    Intent intent = IntimationOnboardingActivity.Companion.createIntent(holder.parent.getContext(), -1);
                    holder.parent.getContext().startActivity(intent);
                } else if (card.cardType.equalsIgnoreCase("cashless-vaccination")) {
                    Intent intent = new Intent(holder.parent.getContext(), VaccinationDashboardActivity.class);
                    holder.parent.getContext().startActivity(intent);
                } else if (card.cardType.equalsIgnoreCase("cashless-dental")) {
                    Intent intent = new Intent(holder.parent.getContext(), DentalDashboardActivity.class);
                    holder.parent.getContext().startActivity(intent);
                } else if (card.cardType.equalsIgnoreCase("nbfc")) {
                    Intent intent = new Intent(holder.parent.getContext(), NBFCGetLoanActivity.class);
                    holder.parent.getContext().startActivity(intent);
                }


                // Runs after every tap, whether or not a branch matched.
                if (listener != null)
                    listener.onScreenRefresh();
            }
        });

        holder.icon.setImageResource(iconResId);

        if (card.offer != null && !card.offer.isEmpty()) {
            holder.discount.setVisibility(View.VISIBLE);
            holder.discount.setText(card.offer);
        } else {
            holder.discount.setVisibility(View.GONE);
        }

        // Without an updates list the red dot is left as it is, and the click uses the fresh
        // action.
        if (updates == null)
            return;

        // The first update whose type matches cardType, ignoring case, wins and supplies the id
        // and action sent on tap. Non-matching entries before it hide the dot; an empty list
        // leaves it untouched.
        for (int i = 0; i < updates.size(); i++) {
            if (updates.get(i).type.equalsIgnoreCase(card.cardType)) {
                holder.redDot.setVisibility(View.VISIBLE);
                updateId = updates.get(i).updateId;
                action = updates.get(i).action;
                break;
            } else {
                holder.redDot.setVisibility(View.GONE);
            }
        }
    }

    static class NewConsultCardEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.text1)
        TextView text1;

        @BindView(R.id.text2)
        TextView text2;

        @BindView(R.id.parent)
        LinearLayout parent;

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.discount)
        TextView discount;

        @BindView(R.id.redDot)
        ImageView redDot;

        @BindView(R.id.cashlessHeaderTitleTextView)
        TextView cashlessHeaderTitleTextView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
