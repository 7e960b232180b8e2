package com.ixbelio.android.presenter;

import app.ui3.DialogUtils;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseAddress;
import com.ixbelio.android.model.ResponseSummary;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import app.ui.listeners.SummaryCallback;

import rx.subscriptions.CompositeSubscription;

import rx.android.schedulers.AndroidSchedulers;

public class AddressPresenter {
    CompositeSubscription subscriptions = new CompositeSubscription();

    SummaryCallback view;

    public AddressPresenter(SummaryCallback view) {
        this.view = view;
    }

    /**
     * Errors from either error hook go to showSummaryMessage, with the text from
     * DialogUtils.getErrorMessage.
     */
    public void requestAddress(int hospitalId, String code) {


        subscriptions.add(OkHttpRequests.getRequest(ApiUrls.consultationSummaryUrl(code, hospitalId), ResponseSummary.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .doOnError(throwable -> handleSummaryError(throwable))
                .subscribe((summary) -> handleSummary(summary), (error) -> handleAddressUpdateError(error)));
    }

    private void handleSummaryError(Throwable throwable) {

        throwable.printStackTrace();

        view.showSummaryMessage(DialogUtils.getErrorMessage(throwable));
    }

    private void handleSummary(ResponseSummary responseSummary) {

        // Only a "success" message, in any letter case, reaches the view. Any other message is
        // dropped without a callback. message must be non-null here.
        if (responseSummary.message.equalsIgnoreCase("success")) {

            view.onSummaryLoaded(responseSummary);

        }

    }

    private void handleAddressUpdateError(Throwable error) {
        error.printStackTrace();

        view.showSummaryMessage(DialogUtils.getErrorMessage(error));
    }

    /**
     * Sends {"requestType": type}. Only a "serverError" reply is shown. Success and request
     * failures give the view no callback.
     */
    public void postRequestType(String type, int consultationId) {

        JsonObject object = new JsonObject();
        object.addProperty("requestType", type);

        subscriptions.add(OkHttpRequests.postRequest(ApiUrls.connectionRequestUrl(consultationId), object, ResponseAddress.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .doOnError(AddressPresenter::ignoreRequestTypeError)
                .subscribe((responseAddress) -> handleAddress(responseAddress),AddressPresenter::ignoreRequestTypeResponseError));

    }

    private static void ignoreRequestTypeError(Throwable throwable) {
        //do nothing
    }

    private void handleAddress(ResponseAddress responseAddress) {
        if (responseAddress.message.equalsIgnoreCase("serverError")) {

            view.showSummaryError(responseAddress.errorMessage);

        }
    }

    private static void ignoreRequestTypeResponseError(Throwable throwable) {
        //do nothing
    }

    public void updatePhone(int consultationId, long newPhone) {

        JsonObject object = new JsonObject();
        // Both go into the body as JSON numbers. newPhone is a long because a ten-digit number
        // such as 9,876,543,210 is above the int limit of 2,147,483,647.
        object.addProperty("consultationId", consultationId);
        object.addProperty("newPhone", newPhone);

        subscriptions.add(OkHttpRequests.postRequest(ApiUrls.updateContactDuringConsultUrl, object, ResponseAddress.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .doOnError(AddressPresenter::ignorePhoneRequestError)
                .subscribe((responseAddress) -> handlePhoneUpdate(newPhone, responseAddress), AddressPresenter::ignorePhoneResponseError));

    }

    private static void ignorePhoneRequestError(Throwable throwable) {
        //do nothing
    }

    private void handlePhoneUpdate(long newPhone, ResponseAddress responseAddress) {
        if (responseAddress.message.equalsIgnoreCase("serverError")) {

            view.showSummaryError(responseAddress.errorMessage);

        } else if (responseAddress.message.equalsIgnoreCase("success")) {

            view.onSummaryTimeUpdated(newPhone);

        }
    }

    private static void ignorePhoneResponseError(Throwable throwable) {
        //do nothing
    }

}
