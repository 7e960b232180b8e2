package com.ixbelio.android.presenter;

import android.content.Context;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseAddress;
import com.ixbelio.android.model.ResponsePatient;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import rx.subscriptions.CompositeSubscription;

import app.ui.listeners.PatientActionCallback;

import rx.functions.Action0;

/**
 * Presenter for patient address, cart assignment and consultation location requests. Every request
 * is added to the one subscriptions field, and replies go to the callback given in the
 * constructor.
 */
public class PatientPresenter {

    PatientActionCallback view;
    CompositeSubscription subscriptions;

    /**
     * The context argument is neither stored nor used; only the callback is kept.
     */
    public PatientPresenter(Context context, PatientActionCallback view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    /**
     * Posts the patient id to removeLabsPatientUrl. Only a "serverError" reply reaches the
     * callback; every other message is ignored.
     */
    public void loadPatientAddress(int patientId) {

        JsonObject requestData = new JsonObject();
        requestData.addProperty("patientId", patientId);

        subscriptions.add(OkHttpRequests.postRequest(ApiUrls.removeLabsPatientUrl, requestData, ResponseAddress.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(e -> logAddressRequestError(e))
                .subscribe(address -> onAddressResponse(address), e -> onAddressError(e))
        );
    }

    private static void logAddressRequestError(Throwable e) {
    }

    private void onAddressResponse(ResponseAddress address) {

        // Matching ignores case, so "ServerError" also counts. The message must be non-null for
        // this check to run.
        if (address.message.equalsIgnoreCase("serverError")) {
            view.onPatientError(address.errorMessage);
        }
    }

    private static void onAddressError(Throwable e) {

    }

    /**
     * Both ids go into one body as JSON numbers. A "serverError" reply uses the same
     * onPatientError callback as the address request, and "success" leads to no callback.
     */
    public void assignCart(int patientId, int cartId) {
        JsonObject requestData = new JsonObject();
        requestData.addProperty("patientId", patientId);
        requestData.addProperty("cartId", cartId);

        subscriptions.add(OkHttpRequests.postRequest(ApiUrls.selectLabsPatientUrl, requestData, ResponsePatient.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(e -> logPatientRequestError(e))
                .subscribe(patient -> onPatientResponse(patient), e -> onPatientError(e))
        );
    }

    private static void logPatientRequestError(Throwable e) {
    }

    private void onPatientResponse(ResponsePatient patient) {

        if (patient.message.equalsIgnoreCase("serverError")) {
            view.onPatientError(patient.errorMessage);
        } else if (patient.message.equalsIgnoreCase("success")) {
        }

    }

    private static void onPatientError(Throwable e) {

    }

    /**
     * The body holds only the coordinates; the id goes into the URL as text, so 42 becomes "42".
     */
    public void updateLocation(double latitude, double longitude, int id) {
        JsonObject requestData = new JsonObject();
        requestData.addProperty("latitude", latitude);
        requestData.addProperty("longitude", longitude);


        subscriptions.add(OkHttpRequests.postRequest(ApiUrls.consultationLocationUrl(String.valueOf(id)), requestData, ResponsePatient.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(e -> logLocationRequestError(e))
                .subscribe(patient -> onLocationSuccess(patient), e -> onLocationError(e))
        );
    }

    private static void logLocationRequestError(Throwable e) {
    }

    private static void onLocationSuccess(ResponsePatient patient) {

    }

    private static void onLocationError(Throwable e) {

    }
}
