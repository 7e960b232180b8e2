package com.ixbelio.android.presenter;

import android.util.Log;

import com.ixbelio.android.OkHttp.OkHttpRequests;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import app.ui.listeners.StatusCallback;

import api.endpoints.ApiUrls;

/**
 * Posts meal logs and meal records and reports each outcome through StatusCallback.
 */
public class MealPresenter extends BasePresenter {

    private static final String logTag = "o3";

    private Subscriber<Boolean> logMealSubscriber;
    private Subscriber<String> recordMealSubscriber;
    private StatusCallback view;

    public MealPresenter(StatusCallback view) {
        this.view = view;
    }


    /**
     * Only the exact message "Success" leads to onStatusStarted. Any other message, a malformed
     * reply or an error leads to onStatusFinished.
     */
    public void logMeal(JSONObject request) {

        Log.d(logTag, "logDishes: " + request.toString());

        if (logMealSubscriber != null && !logMealSubscriber.isUnsubscribed()) {
            logMealSubscriber.unsubscribe();
        }

        logMealSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onStatusFinished();
            }

            @Override
            public void onNext(Boolean loggedIn) {
                if (loggedIn) {
                    view.onStatusStarted();
                } else {
                    view.onStatusFinished();
                }
            }
        };


        final String url = ApiUrls.mealUrl;
        OkHttpRequests.postRequestHandler(url, request, "LOG_MEAL")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<Boolean>>() {
                    @Override
                    public rx.Observable<Boolean> call(JSONObject jsonObject) {
                        Log.d(logTag, "call: " + jsonObject.toString());
                        try {
                            String message = jsonObject.getString("message");
                            if (message.equals("Success"))
                                return rx.Observable.just(true);
                            else return rx.Observable.just(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return rx.Observable.just(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logMealSubscriber);
    }

    /**
     * Records a meal by posting to the suggest-dishes endpoint, then hands the server's
     * displayMessage to the view.
     */
    public void recordMeal(final JSONObject request) {
        Log.d(logTag, "logDishes: " + request.toString());

        if (recordMealSubscriber != null && !recordMealSubscriber.isUnsubscribed()) {
            recordMealSubscriber.unsubscribe();
        }

        recordMealSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors go to onStatusFinished, not onStatusMessage.
                e.printStackTrace();
                view.onStatusFinished();
            }

            @Override
            public void onNext(String message) {

                view.onStatusMessage(message);
            }
        };

        OkHttpRequests.postRequestHandler(ApiUrls.suggestDishesUrl, request, "RECORD_MEAL")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<String>>() {
                    @Override
                    public rx.Observable<String> call(JSONObject jsonObject) {
                        Log.d(logTag, "call: " + jsonObject.toString());

                        try {
                            String message = jsonObject.getString("message");
                            // Only "saved" yields displayMessage. Any other message, or a missing
                            // field, yields "" and onStatusMessage is still called with it, so the
                            // view must handle an empty text.
                            if (message.equals("saved")) {
                                return rx.Observable.just(jsonObject.getString("displayMessage"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return rx.Observable.just("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recordMealSubscriber);

    }
}
