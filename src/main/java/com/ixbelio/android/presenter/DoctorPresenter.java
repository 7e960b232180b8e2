package com.ixbelio.android.presenter;

import android.content.Context;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseDoctorResult;

import api.endpoints.ApiUrls;

import gy.b_2;

import app.ui.listeners.DoctorListCallback;

import ux.a_2;

/**
 * The context argument is never stored; only the callback is kept.
 */
public class DoctorPresenter {

    DoctorListCallback view;
    b_2 subscriptions = new b_2();

    public DoctorPresenter(Context context, DoctorListCallback view) {
        this.view = view;
    }

    /**
     * Only a "success" reply, in any case, passes the list to the view. Any other message and any
     * error lead to no callback.
     */
    public void loadDoctors() {
        subscriptions.a(OkHttpRequests.getRequest(ApiUrls.doctorsUrl, ResponseDoctorResult.class)
                .V(ey.a_2.c())
                .I(sx.a_2.b())
                .s(new a_2() {
                    @Override
                    public void call() {

                    }
                })
                .r(e -> logDoctorError(e))
                .U(result -> onDoctorResult(result), e -> onDoctorError(e))
        );
    }

    private static void logDoctorError(Throwable e) {
    }

    private void onDoctorResult(ResponseDoctorResult result) {

        // The message must be non-null for this comparison to run.
        if (result.message.equalsIgnoreCase("success"))
            view.onDoctorsLoaded(result.result);
    }

    private static void onDoctorError(Throwable e) {

    }
}
