package com.ixbelio.android.epoxy;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.WaterLogDetails;
import com.ixbelio.android.model.CardInfo;
import com.ixbelio.android.model.ResponsePatient;

import org.json.JSONException;
import org.json.JSONObject;

import api.endpoints.ApiUrls;
import app.ui3.GlassIconMapper;

/**
 * Water intake card with add and remove buttons. cardInfo must be set before bind, because
 * bindCard reads it with no null check.
 */
public abstract class DashboardWaterLogEpoxyModel extends EpoxyModelWithHolder<DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder> {
    CardInfo cardInfo;

    @Override
    public void bind(DashboardWaterLogEpoxyHolder holder) {
        bindCard(holder, cardInfo);
        final JSONObject waterLogJson = new JSONObject();
        try {
            waterLogJson.put("screen", holder.glassPlus.getContext().getResources().getString(R.string.dashboardScreen));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One body object is created per bind and sent unchanged with every add and remove
        // request. Only the URL tells the two requests apart.
        com.google.gson.JsonObject bodyJson = new com.google.gson.JsonObject();

        holder.glassMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until a successful response re-enables it. The error
                // handlers are empty, so after a failed request it stays disabled.
                holder.glassMinus.setEnabled(false);
                Visit.getInstance().trackEvent("Water Tracking Remove Home Tab", waterLogJson);
                rx.subscriptions.CompositeSubscription disposable = new rx.subscriptions.CompositeSubscription();
                disposable.add(
                        OkHttpRequests.postRequest(ApiUrls.removeWaterIntakeUrl, bodyJson, ResponsePatient.class)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new rx.functions.Action0() {
                                    @Override
                                    public void call() {

                                    }
                                })
                                .doOnError(throwable -> onAddError(throwable))
                                .subscribe(responseCard -> onAddResponse(holder, responseCard),
                                        onAddFailure -> onAddFailure(onAddFailure))

                );
            }

            private void onAddResponse(DashboardWaterLogEpoxyHolder holder, ResponsePatient responseCard) {
                holder.glassMinus.setEnabled(true);
                // The response's data redraws the whole card, including the other button's icon.
                updateHolder(DashboardWaterLogEpoxyModel.this, holder, responseCard.data);

            }

            private static void onAddError(Throwable throwable) {

            }

            private static void onAddFailure(Throwable throwable) {

            }
        });

        holder.glassPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rx.subscriptions.CompositeSubscription disposable = new rx.subscriptions.CompositeSubscription();
                Visit.getInstance().trackEvent("Water Tracking Add Home Tab", waterLogJson);
                // Disabled for the same reason as glassMinus, and re-enabled only on success.
                holder.glassPlus.setEnabled(false);

                disposable.add(
                        OkHttpRequests.postRequest(ApiUrls.addWaterIntakeUrl, bodyJson, ResponsePatient.class)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new rx.functions.Action0() {
                                    @Override
                                    public void call() {

                                    }
                                })
                                .doOnError(throwable -> onAddError(throwable))
                                .subscribe(responseCard -> onAddResponse(holder, responseCard),
                                        onAddFailure -> onAddFailure(onAddFailure))

                );


            }

            private void onAddResponse(DashboardWaterLogEpoxyHolder holder, ResponsePatient responseCard) {
                holder.glassPlus.setEnabled(true);
                updateHolder(DashboardWaterLogEpoxyModel.this, holder, responseCard.data);
            }

            private static void onAddError(Throwable throwable) {

            }

            private static void onAddFailure(Throwable throwable) {

            }
        });


        holder.view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("screenName", holder.glassMinus.getContext().getString(R.string.dashboardScreen));
                    jsonObject.put("category", holder.glassMinus.getContext().getString(R.string.gaCategoryHealthData));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Water Tracking Dashboard Card Click", jsonObject);

                Intent intent = new Intent(holder.glassPlus.getContext(), WaterLogDetails.class);
                holder.view_details.getContext().startActivity(intent);
            }
        });


    }


    /**
     * Static bridge that lets the anonymous listeners call bindCard on this model.
     */
    static void updateHolder(DashboardWaterLogEpoxyModel model, DashboardWaterLogEpoxyHolder holder, CardInfo data) {
        model.bindCard(holder, data);
    }

    /**
     * goalPercentage is a fraction and must be non-null: 0.45 shows "45%", truncated rather than
     * rounded.
     */
    private void bindCard(DashboardWaterLogEpoxyHolder holder, CardInfo cardInfo) {

        holder.goalLabel.setText(cardInfo.vesselGoalLabel);
        holder.intake.setText(cardInfo.goalLabel);
        holder.text_plus.setText(cardInfo.addLabel);
        holder.text_minus.setText(cardInfo.removeLabel);

        holder.percent.setText((int) (cardInfo.goalPercentage.doubleValue() * 100.0) + "%");
        holder.glassProgress.setMax(100);
        // The label's left margin in dp is twice the percent minus 5 for 1..100: 0.45 gives 85dp
        // and 1.0 gives 195dp. Above 100 it is held at 195dp, and at 0 or below it is 0.
        if ((int) (cardInfo.goalPercentage.doubleValue() * 100.0) > 0 && (int) (cardInfo.goalPercentage.doubleValue() * 100.0) <= 100) {
            setProgressMargin(holder.glassMinus.getContext(), holder.progressLabel.getLayoutParams(), (int) (cardInfo.goalPercentage.doubleValue() * 100.0 * 2.0) - 5, holder.progressLabel);
        } else if ((int) (cardInfo.goalPercentage.doubleValue() * 100.0) > 100) {
            setProgressMargin(holder.glassMinus.getContext(), holder.progressLabel.getLayoutParams(), 195, holder.progressLabel);
        } else {
            setProgressMargin(holder.glassMinus.getContext(), holder.progressLabel.getLayoutParams(), 0, holder.progressLabel);
        }

        // Animates to the truncated percent over 300 ms. Values above 100 show as full because max
        // is 100.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(holder.glassProgress, "progress", (int) (cardInfo.goalPercentage.doubleValue() * 100.0));
        objectAnimator.setDuration(300);
        objectAnimator.start();
        // Zero intake switches to the empty remove icon.
        if (cardInfo.totalIntake == 0) {
            GlassIconMapper.Companion.setMinusEmptyIcon(cardInfo.removeVesselKey, holder.glassMinus);
        } else {
            GlassIconMapper.Companion.setMinusFilledIcon(cardInfo.removeVesselKey, holder.glassMinus);
        }
        GlassIconMapper.Companion.setPlusFilledIcon(cardInfo.addVesselKey, holder.glassPlus);
    }

    /**
     * Converts dp to px, rounding half up by adding 0.5. At density 1.5, 85dp gives 128px.
     * layoutParams must be MarginLayoutParams or the cast throws. Only the left margin is kept;
     * the top, right and bottom margins are set to 0.
     */
    public void setProgressMargin(Context context, ViewGroup.LayoutParams layoutParams, int margindp, View view) {
        int margin = (int) (context.getResources().getDisplayMetrics().density * (float) (margindp) + 0.5f);
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, 0, 0, 0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * title and intakeLabel are bound but never written by bindCard.
     */
    static class DashboardWaterLogEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.view_details)
        TextView view_details;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.text_minus)
        TextView text_minus;

        @BindView(R.id.text_plus)
        TextView text_plus;

        @BindView(R.id.intake_label)
        TextView intakeLabel;

        @BindView(R.id.intake)
        TextView intake;

        @BindView(R.id.goalLabel)
        TextView goalLabel;

        @BindView(R.id.glass_minus)
        ImageView glassMinus;

        @BindView(R.id.glass_plus)
        ImageView glassPlus;

        @BindView(R.id.glass_progress)
        ProgressBar glassProgress;

        @BindView(R.id.percent)
        TextView percent;

        @BindView(R.id.progress_label)
        View progressLabel;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
