package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.Illness;
import com.ixbelio.android.model.ResponseDoctorList;

import api.endpoints.ApiUrls;

import app.ui.listeners.DoctorBookingCallback;

import rx.subscriptions.CompositeSubscription;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads doctor profiles and hands the first entry of each response to the view through
 * onDoctorSlotSelected. Both load methods report the same way.
 */
public class DoctorSearchPresenter {

    CompositeSubscription subscriptions = new CompositeSubscription();

    DoctorBookingCallback view;

    public DoctorSearchPresenter(DoctorBookingCallback ui) {
        this.view = ui;
    }

    /**
     * Failures reach only the empty handlers, so the view gets no callback when this request
     * fails.
     */
    public void loadDoctorList(String specialities) {
        subscriptions.add(OkHttpRequests.getRequest(ApiUrls.assistantProfileUrl(specialities), ResponseDoctorList.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .doOnError(DoctorSearchPresenter::ignoreDoctorError)
                .subscribe(this::handleDoctorList, DoctorSearchPresenter::ignoreDoctorListError));
    }

    private static void ignoreDoctorError(Throwable throwable) {

    }

    private void handleDoctorList(ResponseDoctorList response) {
        // Only the first doctor is passed on, so result must hold at least one entry.
        view.onDoctorSlotSelected(response.result.get(0), response.bookingInfo, response.isActive, response.doctorRoster,
                response.nextRosterTimeStamp);
    }

    private static void ignoreDoctorListError(Throwable throwable) {

    }

    public void loadNearbyDoctors(String _utm_source, double lat, double lng, Illness illness) {

        // -1 goes into the URL when no illness is given.
        int illnessId = -1;

        if (illness != null)
            illnessId = illness.getId();
        subscriptions.add(OkHttpRequests.getRequest(ApiUrls.doctorProfileUrl(_utm_source, lat, lng, illnessId), ResponseDoctorList.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .doOnError(DoctorSearchPresenter::ignoreNearbyError)
                .subscribe(this::handleNearbyDoctorList, DoctorSearchPresenter::ignoreNearbyListError));
    }

    private static void ignoreNearbyError(Throwable throwable) {

    }

    private void handleNearbyDoctorList(ResponseDoctorList response) {
        view.onDoctorSlotSelected(response.result.get(0), response.bookingInfo, response.isActive, response.doctorRoster,
                response.nextRosterTimeStamp);
    }

    private static void ignoreNearbyListError(Throwable throwable) {

    }
}
