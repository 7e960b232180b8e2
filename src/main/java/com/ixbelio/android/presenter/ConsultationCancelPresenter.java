package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.RescheduleStatus;
import com.ixbelio.android.model.ResponseSummary;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import gy.b_2;

import app.ui.listeners.SignupCallback;

import ux.a_2;

public class ConsultationCancelPresenter {

    SignupCallback view;
    b_2 subscriptions = new b_2();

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

        subscriptions.a(OkHttpRequests.postRequest(ApiUrls.cancelConsultationUrl, data, ResponseSummary.class)
                .V(ey.a_2.c())
                .d0(ey.a_2.c())
                .I(sx.a_2.b())
                .s(new a_2() {
                    @Override
                    public void call() {

                    }
                })
                .r(new ux.b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                })
                .T(new ux.b_2<ResponseSummary>() {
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
        subscriptions.a(OkHttpRequests.getRequest(ApiUrls.rescheduleStatusUrl(scheduleId),
                RescheduleStatus.class)
                .V(ey.a_2.c())
                .d0(ey.a_2.c())
                .I(sx.a_2.b())
                .s(new a_2() {
                    @Override
                    public void call() {

                    }
                })
                .r(new ux.b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                })
                .T(new ux.b_2<RescheduleStatus>() {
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
