package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.mvp.DashboardActivity;
import com.ixbelio.akzo_reimbursement.activity.BrivoViaActivityNew;
import com.ixbelio.android.Fragment.NewDashBoardFragment;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.NewChatActivity;
import com.ixbelio.android.activity.NewPrescriptionBlockerActivity;
import com.ixbelio.android.activity.BrivoViaActivity;
import com.example.labs_packages.activity.ReimburseStatusScreen;
import com.ixbelio.android.model.ResponseUpdates;
import com.ixbelio.android.model.Update;
import com.melsania.reimbursement.activity.ClaimStatusActivityNew;
import com.melsania.reimbursement.activity.IpdClaimStatusActivity;

import org.json.JSONException;
import org.json.JSONObject;

import api.endpoints.ApiUrls;
import app.ui.listeners.ScreenActionCallback;
import app.prefs.SessionManagerImpl;

/**
 * Dashboard card that shows the first care update from the updates endpoint and routes taps by
 * that update's redirectTo. presenter must be set before bind, because the click handler and the
 * empty-list branch call it without a check.
 */
public abstract class DashboardUpdatesEpoxyModel extends EpoxyModelWithHolder<DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder> {
    rx.subscriptions.CompositeSubscription disposables = new rx.subscriptions.CompositeSubscription();

    ScreenActionCallback presenter;
    Update currentUpdate;

    @Override
    public void bind(DashboardUpdatesEpoxyHolder holder) {
        // Replaced with a placeholder on every bind, so a tap before the response arrives acts on
        // this placeholder and not on an update kept from an earlier bind.
        currentUpdate = new Update();
        // Every bind starts a new request, and its subscription is added to disposables. Both
        // error handlers are empty, so a failed request leaves the card's progress views and texts
        // as they were.
        disposables.add(

                OkHttpRequests.getRequest(ApiUrls.careUpdatesUrl, ResponseUpdates.class)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new rx.functions.Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .doOnError(throwable -> onRequestError(throwable))
                        .subscribe(responseUpdates -> bindUpdates(holder, responseUpdates),
                                throwable -> onUpdateError(throwable))
        );

        // Tapping the outer card calls onScreenReset and does not open the update.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onScreenReset();
            }
        });

        // Always logs redirectTo as "care". When the update is routable, routeToScreen then logs a
        // second event with the real redirectTo, so one tap records two events.
        holder.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("screenName", holder.date.getContext().getString(R.string.dashboardScreen));
                    jsonObject.put("redirectTo", "care");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Home Tab Update Card", jsonObject);


                // routeToScreen reads action.redirectTo with no checks of its own, so this guard
                // must stay before the call.
                if (currentUpdate != null && currentUpdate.action != null && currentUpdate.action.redirectTo != null) {
                    openCurrentUpdate(DashboardUpdatesEpoxyModel.this, holder.updateText.getContext());
                }
            }
        });

        holder.parent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentUpdate != null && currentUpdate.action != null && currentUpdate.action.redirectTo != null) {
                    openCurrentUpdate(DashboardUpdatesEpoxyModel.this, holder.updateText.getContext());
                }
            }
        });
    }

    private static void onRequestError(Throwable throwable) {

    }

    /**
     * Acts only when message equals "success", ignoring case; any other message leaves the card
     * untouched. message must be non-null.
     */
    private void bindUpdates(DashboardUpdatesEpoxyHolder holder, ResponseUpdates responseUpdates) {
        if (responseUpdates.message.equalsIgnoreCase("success")) {

            // A null or empty list hands control to presenter.onScreenStarted and leaves the
            // progress views showing.
            if (responseUpdates.updates != null && responseUpdates.updates.size() != 0) {

                holder.progressBar.setVisibility(View.GONE);
                holder.progress_text.setVisibility(View.GONE);
                holder.parent1.setVisibility(View.VISIBLE);
                // Only the first update is shown, and it becomes the target of every tap.
                currentUpdate = responseUpdates.updates.get(0);

                holder.date.setText(responseUpdates.updates.get(0).dateLabel);
                // substring(26) throws if labelHTML is null or shorter than 26 characters. The
                // catch then leaves updateText with its previous text. A 30-character label keeps
                // only its last 4 characters before "</p>" is removed.
                try {
                    // cut the fixed-length opening tag and the closing </p>
                    String htmlText = responseUpdates.updates.get(0).labelHTML.substring(26).replace("</p>", "");

                    holder.updateText.setText(Html.fromHtml(htmlText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The count is the full list size, including the update already shown: 3 updates
                // give "3 More Updates".
                holder.textView.setText(responseUpdates.updates.size() + " More Updates");

            } else {
                presenter.onScreenStarted();
            }

            // The upload prompt and button follow the first update's upload flag, and their labels
            // come from that same update.
            if (responseUpdates.updates.get(0).upload) {
                holder.upload_text.setText(responseUpdates.updates.get(0).uploadLabel);
                holder.upload.setText(responseUpdates.updates.get(0).uploadButtonLabel);
                holder.upload.setVisibility(View.VISIBLE);
                holder.upload_text.setVisibility(View.VISIBLE);
            } else {
                holder.upload_text.setVisibility(View.GONE);
                holder.upload.setVisibility(View.GONE);
            }

        }
    }

    private static void onUpdateError(Throwable throwable) {

    }

    /**
     * Static bridge that lets the anonymous listeners call routeToScreen on this model.
     */
    static void openCurrentUpdate(DashboardUpdatesEpoxyModel model, Context context) {
        model.routeToScreen(context);
    }

    /**
     * Requires currentUpdate.action.redirectTo to be non-null, which both callers check. Values
     * match ignoring case. "order-summary", "digitization-status" and any value not listed only
     * log the event and open nothing.
     */
    private void routeToScreen(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("screenName", context.getString(R.string.dashboardScreen));
            jsonObject.put("redirectTo", currentUpdate.action.redirectTo);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Home Tab Update Card", jsonObject);

        if (currentUpdate.action.redirectTo.equalsIgnoreCase("chat-screen")) {
            Intent intent = new Intent(context, NewChatActivity.class);
            intent.putExtra("updateId", currentUpdate.updateId);
            intent.putExtra("consultationId", currentUpdate.action.consultationId);
            context.startActivity(intent);

        } else if (currentUpdate.action.redirectTo.equalsIgnoreCase("offline-prescription-upload")) {
            Intent i = new Intent(context, NewPrescriptionBlockerActivity.class);
            i.putExtra("updateId", currentUpdate.updateId);
            i.putExtra("statusId", currentUpdate.action.requestId);
            i.putExtra("screen", NewDashBoardFragment.class.getSimpleName());
            context.startActivity(i);

        } else if (currentUpdate.action.redirectTo.equalsIgnoreCase("gmc-deficiency")) {
            // This route passes no updateId, unlike the others.
            context.startActivity(ClaimStatusActivityNew.Companion.createIntent(context, currentUpdate.action.gmcClaimId, false));
        } else if (currentUpdate.action.redirectTo.equalsIgnoreCase("gmc-claim-status")) {
            Intent intent = new Intent(context, IpdClaimStatusActivity.class);
            intent.putExtra("updateId", currentUpdate.updateId);
            intent.putExtra("claimId", currentUpdate.action.gmcClaimId);
            context.startActivity(intent);

        } else if (currentUpdate.action.redirectTo.equalsIgnoreCase("reimbursement-status")) {
            // The session flag picks which claim status screen opens. Both screens receive the
            // same two extras.
            if (SessionManagerImpl.Companion.getInstance(context).getShowReimbursement()) {
                Intent intent = new Intent(context, BrivoViaActivityNew.class);
                intent.putExtra("updateId", currentUpdate.updateId);
                intent.putExtra("reimbursementId", currentUpdate.action.reimbursementId);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, BrivoViaActivity.class);
                intent.putExtra("updateId", currentUpdate.updateId);
                intent.putExtra("reimbursementId", currentUpdate.action.reimbursementId);
                context.startActivity(intent);
            }


        } else if (currentUpdate.action.redirectTo.equalsIgnoreCase("reimbursement-appointment-status")) {
            Intent intent = new Intent(context, ReimburseStatusScreen.class);
            intent.putExtra("updateId", currentUpdate.updateId);
            // Here reimbursementId travels under the "statusId" key, not "reimbursementId".
            intent.putExtra("statusId", currentUpdate.action.reimbursementId);
            intent.putExtra("userId", SessionManagerImpl.Companion.getInstance(context).getPatientId()); // the screen needs the member's id
            context.startActivity(intent);
        } else if (currentUpdate.action.redirectTo.equalsIgnoreCase("order-summary")) {

        } else if (currentUpdate.action.redirectTo.equalsIgnoreCase("digitization-status")) {

        } else if (currentUpdate.action.redirectTo.equalsIgnoreCase("labs-home")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("updateId", currentUpdate.updateId);
            // The whole action object is sent as one extra, so its type must stay one that
            // Intent.putExtra accepts.
            intent.putExtra("action", currentUpdate.action);
            context.startActivity(intent);
        }
    }


    /**
     * Fields are filled by ButterKnife in bindView. Every id must exist in this card's layout.
     */
    static class DashboardUpdatesEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.updateText)
        TextView updateText;

        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.parent1)
        LinearLayout parent1;

        @BindView(R.id.progress)
        ProgressBar progressBar;

        @BindView(R.id.progress_text)
        TextView progress_text;

        @BindView(R.id.upload)
        Button upload;

        @BindView(R.id.upload_text)
        TextView upload_text;

        @BindView(R.id.parent2)
        LinearLayout parent2;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
