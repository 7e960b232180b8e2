package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.akzo_reimbursement.activity.BrivoViaActivityNew;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.NewChatActivity;
import com.ixbelio.android.activity.BrivoViaActivity;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.ConsultTabCard;
import com.melsania.helper.model.Blockers;
import com.melsania.helper.model.DashBoardElementAction;
import com.melsania.reimbursement.activity.ClaimStatusActivityNew;
import app.ui3.IconResolver;
import app.ui.listeners.ScreenActionCallback;
import app.prefs.SessionManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Epoxy model for one ongoing claim card. Fields must be set before bind runs, and bind reads
 * card.claimInfo without a null check, so both card and claimInfo must be present.
 */
public abstract class OngoingClaimsEpoxyModel extends EpoxyModelWithHolder<OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder> {

    ConsultTabCard card;

    int position;

    int updateId;

    boolean isSelected;

    ScreenActionCallback helper;

    DashBoardElementAction dashboardAction;

    Blockers blockers;




    /**
     * Epoxy reuses holders, so each visibility is set on both branches. Otherwise a recycled view
     * would keep the state of the card it showed before.
     */
    @Override
    public void bind(OngoingClaimsEpoxyHolder holder) {

        // Any claim type other than exactly "reimbursement" (case-sensitive) gets the second
        // background. A null type sets no background, so the view keeps whatever the recycled
        // holder last had.
        if (card.claimInfo.getClaimType() != null) {
            if (card.claimInfo.getClaimType().equals("reimbursement")) {
                holder.name.setBackgroundResource(R.drawable.reimbursement_ongoing_card_background_one);
            } else {
                holder.name.setBackgroundResource(R.drawable.reimbursement_ongoing_card_background_two);
            }
        }

        holder.name.setText(card.label);
        holder.patient_name.setText(card.claimInfo.getPatientName());
        holder.date.setText(card.claimInfo.getClaimDate());
        // The amount is shown as-is after a rupee prefix. For example, 1500 displays as "₹ 1500".
        holder.claimAmount.setText("₹ " + card.claimInfo.getClaimAmount());
        // Concatenating with "" forces the CharSequence overload. If the id is an int,
        // setText(int) would treat it as a string resource id.
        holder.claimNoTextView.setText(""+card.claimInfo.getClaimId());


        // The date row is hidden for both a null and an empty date.
        if (card.claimInfo.getClaimDate() != null && !card.claimInfo.getClaimDate().isEmpty()) {
            holder.dategroup.setVisibility(View.VISIBLE);
        } else {
            holder.dategroup.setVisibility(View.GONE);
        }

        // The upload button shows only for claims flagged as deficient.
        if (card.claimInfo.getDeficiency()){
            holder.upload.setVisibility(View.VISIBLE);
        }
        else{
            holder.upload.setVisibility(View.GONE);
        }

        // getStatus() is dereferenced directly, so status must not be null, and the row shows only
        // for a non-empty label. The hex must be a form Color.parseColor accepts, such as
        // "#RRGGBB". Otherwise parseColor throws IllegalArgumentException during bind.
        if (card.claimInfo.getStatus().getLabel() != null && !card.claimInfo.getStatus().getLabel().isEmpty()) {
            holder.statusGroup.setVisibility(View.VISIBLE);
            holder.status.setText(card.claimInfo.getStatus().getLabel());
            holder.status.setTextColor(Color.parseColor(card.claimInfo.getStatus().getHex()));
            holder.statusIcon.setImageResource(IconResolver.getStatusIcon(card.claimInfo.getStatus().getIcon()));
            holder.statusGroup.setVisibility(View.VISIBLE);

        } else {
            holder.statusGroup.setVisibility(View.GONE);
        }



        // The upload button and the card body share the same routing. The button is only visible
        // on deficient claims, so its GMC clicks take the deficient branch.
        holder.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The analytics payload records the originating screen. A JSONException only loses
                // that property; navigation still happens.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("screenName", holder.parent3.getContext().getString(R.string.myClaimsHomeScreen));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // cardType must be non-null. It is compared case-insensitively.
                if (card.cardType.equalsIgnoreCase("gmc-claim")) {
                    // gmc claim
                    if (card.claimInfo.getDeficiency()){
                        Visit.getInstance().trackEvent("GMC Claims Card", jsonObject);

                        // Both GMC branches open the same claim status screen with the claim id
                        // and false.
                        Intent intent = ClaimStatusActivityNew.Companion.createIntent(holder.parent3.getContext(), card.claimInfo.getClaimId(), false);
                        holder.parent3.getContext().startActivity(intent);

                    }
                    else {
                        Intent intent = ClaimStatusActivityNew.Companion.createIntent(holder.parent3.getContext(), card.claimInfo.getClaimId(), false);
                        holder.parent3.getContext().startActivity(intent);
                    }

                } else {

                    // Non-GMC cards navigate only when a directive exists. action and redirectTo
                    // must then be non-null. Values other than "reimburse-status" and "chat" do
                    // nothing.
                    CardDirective cardDirective = card.cardDirective;

                    if (cardDirective != null) {
                        if (cardDirective.action.redirectTo.equalsIgnoreCase("reimburse-status")) {
                            // OPD Claim
                            Visit.getInstance().trackEvent("OPD Claims Card", jsonObject);

                            // The session flag picks the newer or older OPD status screen. Both
                            // get the same reimbursementId and updateId extras.
                            if (SessionManagerImpl.Companion.getInstance(holder.parent3.getContext()).getShowReimbursement()) {
                                Intent intent = new Intent(holder.name.getContext(), BrivoViaActivityNew.class);
                                intent.putExtra("reimbursementId", card.cardDirective.action.reimbursementId);
                                intent.putExtra("updateId", updateId);
                                holder.parent3.getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(holder.name.getContext(), BrivoViaActivity.class);
                                intent.putExtra("reimbursementId", card.cardDirective.action.reimbursementId);
                                intent.putExtra("updateId", updateId);
                                holder.parent3.getContext().startActivity(intent);
                            }
                        } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("chat")) {
                            // Chat opens with the consultation id and records no analytics event.
                            Intent intent = new Intent(holder.name.getContext(), NewChatActivity.class);
                            intent.putExtra("consultationId", card.cardDirective.action.consultationId);
                            intent.putExtra("updateId", updateId);
                            holder.parent3.getContext().startActivity(intent);
                        }
                    }
                }
            }
        });

        // A tap anywhere on the card follows the same routing as upload. Here the GMC event is
        // tracked whether or not the claim is deficient.
        holder.parent3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("screenName", holder.parent3.getContext().getString(R.string.myClaimsHomeScreen));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (card.cardType.equalsIgnoreCase("gmc-claim")) {
                    // gmc claim
                    Visit.getInstance().trackEvent("GMC Claims Card", jsonObject);

                    if (card.claimInfo.getDeficiency()){
                        Intent intent = ClaimStatusActivityNew.Companion.createIntent(holder.parent3.getContext(), card.claimInfo.getClaimId(), false);
                        holder.parent3.getContext().startActivity(intent);
                    }
                    else {
                        Intent intent = ClaimStatusActivityNew.Companion.createIntent(holder.parent3.getContext(), card.claimInfo.getClaimId(), false);
                        holder.parent3.getContext().startActivity(intent);
                    }
                } else {

                    CardDirective cardDirective = card.cardDirective;

                    if (cardDirective != null) {
                        if (cardDirective.action.redirectTo.equalsIgnoreCase("reimburse-status")) {
                            // OPD Claim
                            Visit.getInstance().trackEvent("OPD Claims Card", jsonObject);

                            if (SessionManagerImpl.Companion.getInstance(holder.parent3.getContext()).getShowReimbursement()) {
                                Intent intent = new Intent(holder.name.getContext(), BrivoViaActivityNew.class);
                                intent.putExtra("reimbursementId", card.cardDirective.action.reimbursementId);
                                intent.putExtra("updateId", updateId);
                                holder.parent3.getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(holder.name.getContext(), BrivoViaActivity.class);
                                intent.putExtra("reimbursementId", card.cardDirective.action.reimbursementId);
                                intent.putExtra("updateId", updateId);
                                holder.parent3.getContext().startActivity(intent);
                            }

                        } else if (card.cardDirective.action.redirectTo.equalsIgnoreCase("chat")) {
                            Intent intent = new Intent(holder.name.getContext(), NewChatActivity.class);
                            intent.putExtra("consultationId", card.cardDirective.action.consultationId);
                            intent.putExtra("updateId", updateId);
                            holder.parent3.getContext().startActivity(intent);
                        }
                    }
                }
            }
        });

    }

    /**
     * ButterKnife fills these fields by view id, so every id must exist in the item layout.
     */
    static class OngoingClaimsEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView name;

        @BindView(R.id.patient_name_tv)
        TextView patient_name;

        @BindView(R.id.date_tv)
        TextView date;

        @BindView(R.id.date_group)
        Group dategroup;

        @BindView(R.id.claim_amout_tv)
        TextView claimAmount;

        @BindView(R.id.status_tv)
        TextView status;

        @BindView(R.id.status_iv)
        ImageView statusIcon;

        @BindView(R.id.status_group)
        Group statusGroup;

        @BindView(R.id.upload)
        Button upload;

        @BindView(R.id.parent)
        ConstraintLayout parent3;

        @BindView(R.id.claimNoTextView)
        TextView claimNoTextView;
        @Override
        protected void bindView(View itemView) {
            // This must run before bind, which reads these fields directly.
            ButterKnife.bind(this, itemView);
        }
    }


}
