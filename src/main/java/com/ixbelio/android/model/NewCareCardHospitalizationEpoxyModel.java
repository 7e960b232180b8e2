package com.ixbelio.android.model;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixbelio.android.activity.FullWebviewActivity;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.OnlineDoctorVerticalListActivity;
import com.ixbelio.android.model.prePostHospitalization.PrePostInfoModel;
import com.ixbelio.android.vipultpa.ChooseVipulTpaReimbursmentType;
import com.melsania.helper.model.Blockers;
import com.melsania.reimbursement.activity.ClaimFormFillingActivity;
import com.melsania.reimbursement.activity.IpdCashlessActivity;
import com.melsania.reimbursement.activity.IpdHospitalListActivity;
import com.melsania.reimbursement.activity.prePostHospitalization.PrePostHospitalizationFormActivity;

import app.prefs.SessionManagerImpl;
import app.ui.listeners.ScreenActionCallback;
import app.ui3.DialogUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Epoxy card for a care or hospitalisation entry. The caller must set consultTabCard before bind,
 * and blockers before any claim button in the hospitalisation dialog is clicked. The click handler
 * reads these fields when the click happens, not when bind runs.
 */
public abstract class NewCareCardHospitalizationEpoxyModel extends EpoxyModelWithHolder<NewCareCardHospitalizationEpoxyModel.NewCareCardHospitalizationEpoxyHolder> {

    ConsultTabCard consultTabCard;

    String myAuthToken;
    Blockers blockers;
    ScreenActionCallback listener;

    @Override
    public void bind(final NewCareCardHospitalizationEpoxyHolder holder) {

        // Each bind sets the text again and replaces the click listener, so a recycled holder
        // always routes clicks for the model bound last.
        holder.text1.setText(consultTabCard.label);
        holder.text2.setText(consultTabCard.description);


        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If put throws, the exception is only logged and the event is still tracked with
                // whatever keys were added. With org.json, a null value leaves its key out.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("CTAType", consultTabCard.ctaType);
                    obj.put("VerticalName", consultTabCard.verticalName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent(consultTabCard.eventName, obj);

                // cardType must be non-null, or this throws. All cardType and flow comparisons
                // ignore case.
                if (consultTabCard.cardType.equalsIgnoreCase("con-offline")) {
                    Intent i = new Intent(holder.parent.getContext(), ConsultationActivity.class);
                    i.putExtra("allowSearch", consultTabCard.allowSearch);
                    i.putExtra("specialist", true);
                    holder.parent.getContext().startActivity(i);

                } else if (consultTabCard.cardType.equalsIgnoreCase("reimbursement")) {

                    if (consultTabCard.fulfillmentDetailsAvailable) {
                        /* Navigate to Reimbursement Form */

                        boolean newUI = SessionManagerImpl.Companion.getInstance(holder.parent.getContext()).getShowReimbursement();
                        if (newUI) {
                            Intent i = new Intent(holder.parent.getContext(), ChooseReimbursementActivityNew.class);
                            holder.parent.getContext().startActivity(i);
                        } else {
                            Intent i = new Intent(holder.parent.getContext(), ChooseReimbursmentActivity.class);
                            holder.parent.getContext().startActivity(i);
                        }


                    } else {
                        /* Navigate to Add bank details activity */
                        ArrayList<String> disclaimers = null;
                        // A null disclaimer list is passed on as null, not as an empty list.
                        if (consultTabCard.fulfilledDisclaimer != null) {
                            disclaimers = new ArrayList<>();
                            disclaimers.addAll(consultTabCard.fulfilledDisclaimer);
                        }

                        Intent intent = AddBankDetailsActivity.IntentFactory.createIntent(holder.parent.getContext(), consultTabCard.cancelledChequeMandatory, disclaimers);
                        holder.parent.getContext().startActivity(intent);


                    }
                } else if (consultTabCard.cardType.equalsIgnoreCase("network-hospital-list")) {

                    Intent intent = IpdHospitalListActivity.Companion.createIntent(holder.parent.getContext(), false, consultTabCard.showRadiusFilter);
                    holder.parent.getContext().startActivity(intent);


                } else if (consultTabCard.cardType.equalsIgnoreCase("hospitalisation")) {

                    // The vipul flow wins over the disclaimer check. The null check comes first,
                    // so a missing gmcServiceFlow falls through to the other branches.
                    if (consultTabCard.gmcServiceFlow != null && consultTabCard.gmcServiceFlow.equalsIgnoreCase("vipul")) {
                        Intent intent = new Intent(holder.text2.getContext(), ChooseVipulTpaReimbursmentType.class);
                        holder.text2.getContext().startActivity(intent);
                    } else if (consultTabCard.disclaimer != null && !consultTabCard.disclaimer.isEmpty()) {

                        // A non-empty disclaimer delays the type dialog. That dialog is built only
                        // when okay_btn is clicked, so closing the disclaimer any other way opens
                        // nothing.
                        Dialog disclaimerDialog = DialogUtils.createHospitalizationDisclaimerDialog(holder.parent.getContext());
                        disclaimerDialog.show();
                        TextView disclaimerTV = disclaimerDialog.findViewById(R.id.disclaimer);
                        disclaimerTV.setText(consultTabCard.disclaimer);

                        disclaimerDialog.findViewById(R.id.okay_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                disclaimerDialog.dismiss();

                                // This mirrors the no-disclaimer branch below step for step.
                                // Change both together.
                                Dialog dialog = DialogUtils.createHospitalizationTypeDialog(holder.parent.getContext());
                                // The size comes from the device's full display metrics, not this
                                // window. Example: 1080 px wide gives 1080 × 0.9f (as a double,
                                // about 0.89999998) = 971.99997, truncated to 971 px.
                                int screenWidth = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
                                int screenHeight = android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
                                Rect sizeRect = new Rect(0, 0, screenWidth, screenHeight);
                                // dialog takes 90% of the screen width
                                double width = sizeRect.width() * (double) 0.9f;

                                // Width is fixed before show. Height wraps the content.
                                dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.show();
                                dialog.findViewById(R.id.need_help_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        openNeedHelp(holder.parent.getContext());
                                    }
                                });


                                dialog.findViewById(R.id.claim).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The pending claim id is read from blockers at click
                                        // time. A null blockers throws here.
                                        Intent intent = ClaimFormFillingActivity.Companion.createIntent(holder.text2.getContext(), blockers.getPendingGmcClaimId());
                                        holder.text2.getContext().startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });

                                dialog.findViewById(R.id.prehosp).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = IpdCashlessActivity.Companion.createIntent(holder.text2.getContext(), blockers.getPendingGmcEcashlessClaimId(), consultTabCard.ecashless);
                                        holder.text2.getContext().startActivity(intent);

                                        dialog.dismiss();
                                    }
                                });

                                PrePostInfoModel prePostInfo = consultTabCard.prePostInfo;
                                if (prePostInfo != null) {
                                    // Only the value 1 shows the pre/post section. Any other
                                    // value, or a null prePostInfo, hides it.
                                    if (prePostInfo.getPrePostEnabled() == 1) {
                                        dialog.findViewById(R.id.prePostSection).setVisibility(View.VISIBLE);
                                        TextView prePostTag = dialog.findViewById(R.id.prePostTag);
                                        prePostTag.setText(consultTabCard.prePostInfo.getPrePostBanner());

                                        dialog.findViewById(R.id.pre_post_hospitalization_req_btn)
                                                .setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = PrePostHospitalizationFormActivity.Companion.newIntent(holder.text2.getContext(), blockers.getPendingGmcLandeLioId(), consultTabCard.gmcServiceFlow);
                                                        holder.text2.getContext().startActivity(intent);
                                                        dialog.dismiss();
                                                    }
                                                });

                                    } else {
                                        dialog.findViewById(R.id.prePostSection).setVisibility(View.GONE);
                                    }
                                } else {
                                    dialog.findViewById(R.id.prePostSection).setVisibility(View.GONE);
                                }
                            }
                        });


                    } else {
                        // This is the same dialog setup as the post-disclaimer path above, reached
                        // when the disclaimer is null or empty.
                        Dialog dialog = DialogUtils.createHospitalizationTypeDialog(holder.parent.getContext());
                        int screenWidth = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
                        int screenHeight = android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
                        Rect sizeRect = new Rect(0, 0, screenWidth, screenHeight);
                        // dialog takes 90% of the screen width
                        double width = sizeRect.width() * (double) 0.9f;

                        // Width is fixed before show. Height wraps the content.
                        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        dialog.findViewById(R.id.need_help_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openNeedHelp(holder.parent.getContext());
                            }
                        });


                        dialog.findViewById(R.id.claim).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = ClaimFormFillingActivity.Companion.createIntent(holder.text2.getContext(), blockers.getPendingGmcClaimId());
                                holder.text2.getContext().startActivity(intent);
                                dialog.dismiss();
                            }
                        });

                        dialog.findViewById(R.id.prehosp).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = IpdCashlessActivity.Companion.createIntent(holder.text2.getContext(), blockers.getPendingGmcEcashlessClaimId(), consultTabCard.ecashless);
                                holder.text2.getContext().startActivity(intent);

                                dialog.dismiss();
                            }
                        });

                        PrePostInfoModel prePostInfo = consultTabCard.prePostInfo;
                        if (prePostInfo != null) {
                            // Only the value 1 shows the pre/post section. Any other value, or a
                            // null prePostInfo, hides it.
                            if (prePostInfo.getPrePostEnabled() == 1) {
                                dialog.findViewById(R.id.prePostSection).setVisibility(View.VISIBLE);
                                TextView prePostTag = dialog.findViewById(R.id.prePostTag);
                                prePostTag.setText(consultTabCard.prePostInfo.getPrePostBanner());

                                dialog.findViewById(R.id.pre_post_hospitalization_req_btn)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = PrePostHospitalizationFormActivity.Companion.newIntent(holder.text2.getContext(), blockers.getPendingGmcLandeLioId(), consultTabCard.gmcServiceFlow);
                                                holder.text2.getContext().startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        });

                            } else {
                                dialog.findViewById(R.id.prePostSection).setVisibility(View.GONE);
                            }
                        } else {
                            dialog.findViewById(R.id.prePostSection).setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Every other cardType lands here. cardDirective and its actionType must be
                    // non-null. An actionType other than native or webview starts nothing, but the
                    // refresh below still runs.
                    if (consultTabCard.cardDirective.actionType.equalsIgnoreCase("native")) {

                        // Both targets get the same extras, and verticalId goes as a string under
                        // "hv". Only the activity differs.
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
                        // Webview cards open DoctorAssistantPaymentActivity with the redirect URL,
                        // not FullWebviewActivity.
                        Intent intent = new Intent(holder.text1.getContext(), DoctorAssistantPaymentActivity.class);
                        intent.putExtra("url", consultTabCard.cardDirective.action.redirectTo);
                        holder.text1.getContext().startActivity(intent);


                    }

                }

                // This runs after every click on every path, including when only a dialog was
                // shown or nothing was started.
                if (listener != null) {
                    listener.onScreenRefresh();

                }
            }
        });

    }


    /**
     * Holder for the card's root layout and two text views, filled by ButterKnife from the item
     * view.
     */
    static class NewCareCardHospitalizationEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        RelativeLayout parent;


        @BindView(R.id.text1)
        TextView text1;


        @BindView(R.id.text2)
        TextView text2;


        @Override
        protected void bindView(View itemView) {

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens the help page in a full web view. The token appended to the help URL is the auth token
     * minus its first three characters. A token shorter than three characters throws
     * StringIndexOutOfBoundsException.
     */
    void openNeedHelp(Context context) {
        Intent i = new Intent(context, FullWebviewActivity.class);
        i.putExtra("WEB_VIEW", Visit.getInstance().getUserPrefs().getHelpUrl() + "?token=" + Visit.getInstance().getUserPrefs().getAuthToken().substring(3));
        // This is passed as the string "true", not a boolean, so the receiver must read it as a
        // string.
        i.putExtra("HIDE_SHARE", "true");
        // This passes the colour resource id, not a resolved colour value.
        i.putExtra("NAV_COLOR", R.color.primary);
        context.startActivity(i);
    }
}
