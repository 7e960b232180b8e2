package com.ixbelio.android.model;

import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.presenter.BasePresenter;

import rx.Emitter;
import rx.Observable;

import rx.functions.Action1;

/**
 * submitReferral returns an Observable of ApiResponse using LATEST backpressure mode.
 */
public class HrReferralModel extends BasePresenter {

    public Observable<ApiResponse> submitReferral() {
        return Observable.create(new Action1<Emitter<ApiResponse>>() {
            @Override
            public void call(Emitter<ApiResponse> emitter) {

            }
        }, Emitter.BackpressureMode.LATEST);
    }
}
