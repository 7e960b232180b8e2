package com.ixbelio.android.model;

import api.endpoints.ApiUrls;
import com.ixbelio.android.OkHttp.ApiCallbacks;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.presenter.BasePresenter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;

import rx.functions.Action1;

public class ChatModel extends BasePresenter {


    public Observable<ApiResponse> initTheBot() {
        return null;
    }

    /**
     * Posts the HR email and phone as JSON. args must hold at least two values, email first and
     * phone second.
     */
    public Observable<ApiResponse> sendHrDetailsData(String... args) {
        //Instantiate an Observable
        Observable<ApiResponse> response = Observable.create(new Action1<Emitter<ApiResponse>>() {
            @Override
            public void call(final Emitter<ApiResponse> emitter) {

                try {
                    // JSON obj

                    JSONObject obj = new JSONObject();
                    // A failed put is only logged; the request is still sent with whatever was
                    // added.
                    try {

                        obj.put("hrEmail", args[0]);
                        obj.put("hrPhone", args[1]);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    okHttpRequests.postStringTagged(ApiUrls.atApiHost("https://api.carehub.example/apiv2/patients/refer/hr"), obj.toString(),
                            new ApiCallbacks(emitter), "hr");
                } catch (IOException e) {
                    // IO errors reach subscribers through onError.
                    emitter.onError(e);
                    e.printStackTrace();
                }
            }
        }, Emitter.BackpressureMode.LATEST);


        return response;
    }

}
