package com.ixbelio.android.presenter;

import android.content.Context;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseAddress;
import com.ixbelio.android.model.ResponsePatient;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import gy.b_2;

import app.ui.listeners.PatientActionCallback;

import ux.a_2;

/**
 * Presenter for patient address, cart assignment and consultation location requests. Every request
 * is added to the one subscriptions field, and replies go to the callback given in the
 * constructor.
 */
public class PatientPresenter {

    PatientActionCallback view;
    b_2 subscriptions;

    /**
     * The context argument is neither stored nor used; only the callback is kept.
     */
    public PatientPresenter(Context context, PatientActionCallback view) {
        this.view = view;
        subscriptions = new b_2();
    }

    /**
     * Posts the patient id to removeLabsPatientUrl. Only a "serverError" reply reaches the
     * callback; every other message is ignored.
     */
    public void loadPatientAddress(int patientId) {

        JsonObject requestData = new JsonObject();
        requestData.addProperty("patientId", patientId);

        subscriptions.a(OkHttpRequests.postRequest(ApiUrls.removeLabsPatientUrl, requestData, ResponseAddress.class)
                .V(ey.a_2.c())
                .I(sx.a_2.b())
                .s(new a_2() {
                    @Override
                    public void call() {

                    }
                })
                .r(e -> logAddressRequestError(e))
                .U(address -> onAddressResponse(address), e -> onAddressError(e))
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

        subscriptions.a(OkHttpRequests.postRequest(ApiUrls.selectLabsPatientUrl, requestData, ResponsePatient.class)
                .V(ey.a_2.c())
                .I(sx.a_2.b())
                .s(new a_2() {
                    @Override
                    public void call() {

                    }
                })
                .r(e -> logPatientRequestError(e))
                .U(patient -> onPatientResponse(patient), e -> onPatientError(e))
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


        subscriptions.a(OkHttpRequests.postRequest(ApiUrls.consultationLocationUrl(String.valueOf(id)), requestData, ResponsePatient.class)
                .V(ey.a_2.c())
                .I(sx.a_2.b())
                .s(new a_2() {
                    @Override
                    public void call() {

                    }
                })
                .r(e -> logLocationRequestError(e))
                .U(patient -> onLocationSuccess(patient), e -> onLocationError(e))
        );
    }

    private static void logLocationRequestError(Throwable e) {
    }

    private static void onLocationSuccess(ResponsePatient patient) {

    }

    private static void onLocationError(Throwable e) {

    }
}
