package com.ixbelio.android.presenter;

import android.content.Context;
import android.util.Log;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;
import com.melsania.helper.model.UserInfo;

import app.util2.UserPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import api.endpoints.ApiUrls;

/**
 * Disconnects Fitbit on the server, then clears the app's local record of the connection.
 */
public class FitbitRevokePresenter {
    private static final String logTag = "i5";

    private Subscriber<Boolean> revokeSubscriber;
    private Context context;
    private UserInfo userInfo;

    public FitbitRevokePresenter(Context context, UserInfo userInfo) {
        this.context = context;
        this.userInfo = userInfo;
    }

    /**
     * Only one revoke is tracked at a time; the earlier revokeSubscriber is passed to c() and f()
     * before being replaced.
     */
    public void revokeFitbit() {
        if (revokeSubscriber != null && !revokeSubscriber.isUnsubscribed()) {
            revokeSubscriber.unsubscribe();
        }

        revokeSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean user) {
                // Clears the flag in every copy the app keeps: the model, its live data (only when
                // it exists), this user's row in the local database, and prefs.
                userInfo.setFitBitUser(false);
                if (userInfo.fitbitUserLiveData != null) {
                    userInfo.fitbitUserLiveData.postValue(Boolean.FALSE);
                }
                Visit.getInstance().roomInstance.updateFitbitStatus(false, userInfo.getUserId());
                UserPrefs.getInstance(Visit.getInstance()).setFitBitConnected(false);

            }
        };
        final String url = ApiUrls.fitbitRevokeUrl;
        // The revoke request is sent with a null body.
        OkHttpRequests.postRequestHandler(url, null, "REVOKE_FITBIT")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<Boolean>>() {
                    @Override
                    public rx.Observable<Boolean> call(JSONObject jsonObject) {

                        Log.d(logTag, "call: " + jsonObject.toString());

                        // Only a message of exactly "Success" gives true; any other message, or a
                        // body without one, gives false.
                        try {
                            String message = jsonObject.getString("message");
                            if (message.equals("Success"))
                                return rx.Observable.just(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return rx.Observable.just(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(revokeSubscriber);
    }
}
