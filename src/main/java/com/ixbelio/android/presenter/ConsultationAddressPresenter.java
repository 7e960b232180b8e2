package com.ixbelio.android.presenter;

import android.content.Context;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseAddress;
import com.google.gson.JsonObject;

import gy.b_2;

import ux.a_2;

import api.endpoints.ApiUrls;

public class ConsultationAddressPresenter {

    b_2 subscriptions;
    Context context;

    public ConsultationAddressPresenter(Context context) {
        this.context = context;
        subscriptions = new b_2();
    }


    public void fetchAddress(int bookingId) {

        JsonObject root = new JsonObject();
        // The booking id is sent under the key consultationId; renaming the key changes what the
        // server receives.
        root.addProperty("consultationId", bookingId);

        // The whole request chain is handed to subscriptions rather than dropped.
        subscriptions.a(OkHttpRequests.postRequest(ApiUrls.urgentAssistanceUrl, root, ResponseAddress.class)
                .V(ey.a_2.c())
                .I(sx.a_2.b())
                .s(new a_2() {
                    @Override
                    public void call() {
                    }
                })
                .r(ConsultationAddressPresenter::logError)
                .U(ConsultationAddressPresenter::showAddress,
                        ConsultationAddressPresenter::handleFailure)
        );
    }

    private static void logError(Throwable e) {
    }

    private static void showAddress(ResponseAddress responseAddress) {
    }
    private static void handleFailure(Throwable e) {
    }
    
}
