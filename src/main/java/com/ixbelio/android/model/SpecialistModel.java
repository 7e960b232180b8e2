package com.ixbelio.android.model;

import api.endpoints.ApiUrls;
import com.ixbelio.android.OkHttp.ApiCallbacks;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.presenter.BasePresenter;

import java.io.IOException;

import rx.Emitter;
import rx.Observable;

import rx.functions.Action1;

public class SpecialistModel extends BasePresenter {

    /**
     * Posts the given body to the profile update endpoint, tagged "updateProfile", and maps the
     * reply into MagicCodeData.
     */
    public Observable<MagicCodeData> updateProfile(final String data) {
        return Observable.create(new Action1<Emitter<ApiResponse>>() {
            @Override
            public void call(Emitter<ApiResponse> apiResponseEmitter) {
                try {
                    okHttpRequests.postStringTagged(ApiUrls.atApiHost("https://api.server.example/apiv2/auth/user/profile/basic/update"), data, new ApiCallbacks(apiResponseEmitter), "updateProfile");
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException from sending is printed and then given to the emitter.
                    apiResponseEmitter.onError(e);
                }
            }
        }, Emitter.BackpressureMode.LATEST).flatMap(new rx.functions.Func1<ApiResponse, Observable<MagicCodeData>>() {
            @Override
            public Observable<MagicCodeData> call(ApiResponse apiResponse) {
                // A new MagicCodeData is built from the raw response text for each reply.
                MagicCodeData magicCodeData = new MagicCodeData().generateData(apiResponse.getResponse());
                return Observable.just(magicCodeData);
            }
        });
    }
}
