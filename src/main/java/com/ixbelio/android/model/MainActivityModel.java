package com.ixbelio.android.model;

import api.endpoints.ApiUrls;
import com.ixbelio.android.OkHttp.ApiCallbacks;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.ViewHolders.RatingViewHolder;
import com.ixbelio.android.presenter.BasePresenter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;

import rx.functions.Action1;
import rx.functions.Func1;

public class MainActivityModel extends BasePresenter {

    public MainActivityModel() {
    }

    /**
     * Posts the feedback tagged "SAVE_FEED" and emits one string. That string is "network_failure"
     * for response code -1, "corruptData" when the body is not JSON or has no "message", and
     * otherwise the server's message. An IOException goes to onError instead.
     */
    public Observable<String> submitAppointmentFeedback(String appFeedback) {

        // LATEST backpressure keeps only the newest undelivered response.
        return Observable.create(new Action1<Emitter<ApiResponse>>() {
            @Override
            public void call(Emitter<ApiResponse> emitter) {
                try {
                    okHttpRequests.postStringTagged(ApiUrls.atApiHost("https://api.clinic.example/apiv2/feedback/byPatient"), appFeedback, new ApiCallbacks(emitter), "SAVE_FEED");

                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }

            }
        }, Emitter.BackpressureMode.LATEST)
                .flatMap(new Func1<ApiResponse, Observable<String>>() {
                    @Override
                    public Observable<String> call(ApiResponse apiResponse) {
                        String message;

                        if (apiResponse.getResponseCode() == -1) {
                            message = "network_failure";
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(apiResponse.getResponse());
                                message = jsonObject.getString("message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                message = "corruptData";
                            }
                        }
                        return Observable.just(message);
                    }
                });
    }

    public void configureRatingViewHolder(RatingViewHolder holder) {

    }
}
