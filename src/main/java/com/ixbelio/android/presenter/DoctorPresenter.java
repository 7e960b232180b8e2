package com.ixbelio.android.presenter;

import android.content.Context;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseDoctorResult;

import api.endpoints.ApiUrls;

import rx.subscriptions.CompositeSubscription;

import app.ui.listeners.DoctorListCallback;

import rx.functions.Action0;

/**
 * The context argument is never stored; only the callback is kept.
 */
public class DoctorPresenter {

    DoctorListCallback view;
    CompositeSubscription subscriptions = new CompositeSubscription();

    public DoctorPresenter(Context context, DoctorListCallback view) {
        this.view = view;
    }

    /**
     * Only a "success" reply, in any case, passes the list to the view. Any other message and any
     * error lead to no callback.
     */
    public void loadDoctors() {
        subscriptions.add(OkHttpRequests.getRequest(ApiUrls.searchAssistantsUrl, ResponseDoctorResult.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(e -> logDoctorError(e))
                .subscribe(result -> onDoctorResult(result), e -> onDoctorError(e))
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
