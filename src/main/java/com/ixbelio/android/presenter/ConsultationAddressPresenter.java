package com.ixbelio.android.presenter;

import android.content.Context;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseAddress;
import com.google.gson.JsonObject;

import rx.subscriptions.CompositeSubscription;

import rx.functions.Action0;

import api.endpoints.ApiUrls;

public class ConsultationAddressPresenter {

    CompositeSubscription subscriptions;
    Context context;

    public ConsultationAddressPresenter(Context context) {
        this.context = context;
        subscriptions = new CompositeSubscription();
    }


    public void fetchAddress(int bookingId) {

        JsonObject root = new JsonObject();
        // The booking id is sent under the key consultationId; renaming the key changes what the
        // server receives.
        root.addProperty("consultationId", bookingId);

        // The whole request chain is handed to subscriptions rather than dropped.
        subscriptions.add(OkHttpRequests.postRequest(ApiUrls.urgentAssistanceUrl, root, ResponseAddress.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnError(ConsultationAddressPresenter::logError)
                .subscribe(ConsultationAddressPresenter::showAddress,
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
