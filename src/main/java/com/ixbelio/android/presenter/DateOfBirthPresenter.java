package com.ixbelio.android.presenter;

import android.content.Context;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseAddress;
import com.google.gson.JsonObject;
import com.melsania.helper.model.UserInfo;

import rx.subscriptions.CompositeSubscription;

import api.endpoints.ApiUrls;

public class DateOfBirthPresenter {
    CompositeSubscription subscriptions = new CompositeSubscription();

    public DateOfBirthPresenter(Context context) {

    }

    private static void ignoreThrowable(Throwable throwable) {

    }


    /**
     * The response is not read; any reply that arrives is treated as success.
     */
    private static void saveDateOfBirth(final String dob, ResponseAddress response) {
        Visit.getInstance().getUserPrefs().setDob(dob);
    }

    private static void ignoreFailure(Throwable error) {

    }

    /**
     * Sends the new date of birth and stores it in prefs only after the server replies. Failures
     * are ignored, so prefs keep the old value and the caller is not told.
     */
    public void updateDateOfBirth(final String dob, UserInfo userInfo) {
        JsonObject requestJsonObject = new JsonObject();
        requestJsonObject.addProperty("dob", dob);

        rx.Observable<ResponseAddress> observable = OkHttpRequests.postRequest(ApiUrls.updateProfileNewAuthUrl, requestJsonObject, ResponseAddress.class);

        subscriptions.add(observable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(error -> ignoreThrowable(error))
                .subscribe(response -> saveDateOfBirth(dob, response), error -> ignoreFailure(error)));


    }
}
