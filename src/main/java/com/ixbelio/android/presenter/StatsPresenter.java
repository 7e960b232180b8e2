package com.ixbelio.android.presenter;

import android.app.Activity;

import api.endpoints.ApiUrls;

import app.ui.listeners.RexWorkoutCallback;

import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.pojo.RexWorkoutResponse;
import com.google.gson.JsonObject;

import rx.Observable;
import rx.Subscriber;

public class StatsPresenter {

    private final RexWorkoutCallback view;
    private final Activity activity;
    private Subscriber<RexWorkoutResponse> workoutSubscriber;

    /**
     * With this constructor view is null, so fetchWorkout results are dropped. deleteMealLog does
     * not use the view.
     */
    public StatsPresenter() {
        view = null;
        activity = null;
    }

    public StatsPresenter(Activity _activity, RexWorkoutCallback callback) {
        view = callback;
        activity = _activity;
    }

    /**
     * Returns the request for the caller to run; the id is sent as "mealLogId".
     */
    public Observable<ApiResponse> deleteMealLog(String id) {
        String API = ApiUrls.removeMealUrl;

        JsonObject data = new JsonObject();
        data.addProperty("mealLogId", id);

        return OkHttpRequests.postRequest(API, data, ApiResponse.class);
    }

    //fetching response for rex workout
    public void fetchWorkout() {
        // Replaces any earlier workout handler. Errors are only printed.
        if (workoutSubscriber != null && !workoutSubscriber.isUnsubscribed()) {
            workoutSubscriber.unsubscribe();
        }
        workoutSubscriber = new Subscriber<RexWorkoutResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(RexWorkoutResponse rexWorkoutResponse) {
                if (view != null)
                    view.onRexWorkoutLoaded(rexWorkoutResponse);
            }
        };

        OkHttpRequests.getRequest(ApiUrls.rexWorkoutUrl, RexWorkoutResponse.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(workoutSubscriber);
    }
}
