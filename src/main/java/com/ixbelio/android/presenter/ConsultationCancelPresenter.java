package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.RescheduleStatus;
import com.ixbelio.android.model.ResponseSummary;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import rx.subscriptions.CompositeSubscription;

import app.ui.listeners.SignupCallback;

import rx.functions.Action0;

public class ConsultationCancelPresenter {

    SignupCallback view;
    CompositeSubscription subscriptions = new CompositeSubscription();

    public ConsultationCancelPresenter(SignupCallback callback) {
        view = callback;
    }


    /**
     * Two steps: cancel first, then, only after a "success" reply in any case, fetch the
     * reschedule status. selectedSignup is sent as the consultationId. successMsg and time are
     * passed unchanged to onSignupSubmitted.
     */
    public void cancelConsultation(int selectedSignup, int scheduleId, String successMsg, long time) {


        JsonObject data = new JsonObject();
        data.addProperty("consultationId", selectedSignup);
        data.addProperty("cancelledBy", "user");

        subscriptions.add(OkHttpRequests.postRequest(ApiUrls.cancelScheduledCallUrl, data, ResponseSummary.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                })
                .subscribe(new rx.functions.Action1<ResponseSummary>() {
                    @Override
                    public void call(ResponseSummary responseSummary) {
                        if (responseSummary.message.equalsIgnoreCase("success")) {
                            rescheduleConsultation(scheduleId, successMsg, time);
                        }

                    }
                })
        );
    }

    /**
     * Public, so it can be called without a cancel first. The view is told only when the status
     * reply says "success".
     */
    public void rescheduleConsultation(int scheduleId, String successMsg, long time) {
        subscriptions.add(OkHttpRequests.getRequest(ApiUrls.scheduleStatusUrl(scheduleId),
                RescheduleStatus.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                })
                .subscribe(new rx.functions.Action1<RescheduleStatus>() {
                    @Override
                    public void call(RescheduleStatus rescheduleStatus) {
                        // This match is case-sensitive, unlike the cancel step. The status object
                        // is null-checked before its message is read.
                        if (rescheduleStatus != null && rescheduleStatus.message.equals("success")) {
                            view.onSignupSubmitted(scheduleId, rescheduleStatus.isCancelled, successMsg, time, rescheduleStatus.cancelledBy);
                        }
                    }
                }));
    }
}
