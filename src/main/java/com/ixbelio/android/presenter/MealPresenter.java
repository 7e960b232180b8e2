package com.ixbelio.android.presenter;

import android.util.Log;

import com.ixbelio.android.OkHttp.OkHttpRequests;

import org.json.JSONException;
import org.json.JSONObject;

import qx.k_2;

import sx.a_2;

import app.ui.listeners.StatusCallback;

import api.endpoints.ApiUrls;

/**
 * Posts meal logs and meal records and reports each outcome through StatusCallback.
 */
public class MealPresenter extends BasePresenter {

    private static final String logTag = "o3";

    private k_2<Boolean> logMealSubscriber;
    private k_2<String> recordMealSubscriber;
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

        if (logMealSubscriber != null && !logMealSubscriber.c()) {
            logMealSubscriber.f();
        }

        logMealSubscriber = new k_2<Boolean>() {
            @Override
            public void a() {

            }

            @Override
            public void b(Throwable e) {
                e.printStackTrace();
                view.onStatusFinished();
            }

            @Override
            public void d(Boolean loggedIn) {
                if (loggedIn) {
                    view.onStatusStarted();
                } else {
                    view.onStatusFinished();
                }
            }
        };


        final String url = ApiUrls.logMealUrl;
        OkHttpRequests.postRequestHandler(url, request, "LOG_MEAL")
                .v(new ux.e_2<JSONObject, qx.e_2<Boolean>>() {
                    @Override
                    public qx.e_2<Boolean> call(JSONObject jsonObject) {
                        Log.d(logTag, "call: " + jsonObject.toString());
                        try {
                            String message = jsonObject.getString("message");
                            if (message.equals("Success"))
                                return qx.e_2.B(true);
                            else return qx.e_2.B(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return qx.e_2.B(false);
                    }
                })
                .I(a_2.b())
                .R(logMealSubscriber);
    }

    /**
     * Records a meal by posting to the suggest-dishes endpoint, then hands the server's
     * displayMessage to the view.
     */
    public void recordMeal(final JSONObject request) {
        Log.d(logTag, "logDishes: " + request.toString());

        if (recordMealSubscriber != null && !recordMealSubscriber.c()) {
            recordMealSubscriber.f();
        }

        recordMealSubscriber = new k_2<String>() {
            @Override
            public void a() {

            }

            @Override
            public void b(Throwable e) {
                // Errors go to onStatusFinished, not onStatusMessage.
                e.printStackTrace();
                view.onStatusFinished();
            }

            @Override
            public void d(String message) {

                view.onStatusMessage(message);
            }
        };

        OkHttpRequests.postRequestHandler(ApiUrls.suggestDishesUrl, request, "RECORD_MEAL")
                .v(new ux.e_2<JSONObject, qx.e_2<String>>() {
                    @Override
                    public qx.e_2<String> call(JSONObject jsonObject) {
                        Log.d(logTag, "call: " + jsonObject.toString());

                        try {
                            String message = jsonObject.getString("message");
                            // Only "saved" yields displayMessage. Any other message, or a missing
                            // field, yields "" and onStatusMessage is still called with it, so the
                            // view must handle an empty text.
                            if (message.equals("saved")) {
                                return qx.e_2.B(jsonObject.getString("displayMessage"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return qx.e_2.B("");
                    }
                })
                .I(a_2.b())
                .R(recordMealSubscriber);

    }
}
