package com.ixbelio.android.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ui.listeners.FlagCallback;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import api.endpoints.ApiUrls;

/**
 * Sends the device location for the current user and reports the result through onFlagChanged.
 */
public class LocationPresenter extends BasePresenter {
    private static final String logTag = "n3";

    private final FlagCallback view;
    private Subscriber<Boolean> sendLocationSubscriber;
    private FusedLocationProviderClient locationClient;

    public LocationPresenter(FlagCallback view) {
        this.view = view;
    }


    public void sendLocation(double latitude, double longitude) {
        if (sendLocationSubscriber != null && !sendLocationSubscriber.isUnsubscribed()) {
            sendLocationSubscriber.unsubscribe();
        }

        sendLocationSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onFlagChanged(false);
            }

            @Override
            public void onNext(Boolean loggedOut) {
                view.onFlagChanged(loggedOut);
            }
        };


        // gpsStatus is always "GPS", even when only coarse permission was granted.
        JSONObject request = new JSONObject();
        try {
            request.put("longitude", longitude);
            request.put("latitude", latitude);
            request.put("gpsStatus", "GPS");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(logTag, "sendLocation: " + request.toString());

        // The URL carries the user id read from Visit at call time.
        final String url = ApiUrls.userLocationUrl(String.valueOf(Visit.getInstance().getUserId()));
        OkHttpRequests.postRequestHandler(url, request, "SEND_LOCATION")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<Boolean>>() {
                    @Override
                    public rx.Observable<Boolean> call(JSONObject jsonObject) {
                        Log.d(logTag, "call: " + jsonObject.toString());
                        try {
                            String message = jsonObject.getString("message");
                            // "Location stored" matches ignoring case; any other message gives
                            // false.
                            if (message.equalsIgnoreCase("Location stored"))
                                return rx.Observable.just(true);
                            return rx.Observable.just(false);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // A reply without a message emits null, and that null is passed to
                        // onFlagChanged as is.
                        return rx.Observable.just(null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendLocationSubscriber);

    }


    /**
     * Needs fine or coarse location permission. With neither, nothing is sent and the view gets no
     * callback.
     */
    public void requestLocation(Activity activity) {
        Log.d(logTag, "sendLocationToServer: ");


        locationClient = LocationServices.getFusedLocationProviderClient(activity);

        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // No location permission granted, nothing to send

        } else {
            locationClient.getLastLocation()
                    .addOnSuccessListener(activity, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // The last known location can be null, and then nothing is sent and
                            // the view is not told.
                            if (location != null) {
                                Log.d(logTag, "onSuccess: location: lat: " + location.getLatitude());
                                Log.d(logTag, "onSuccess: location: long: " + location.getLongitude());

                                sendLocation(location.getLatitude(), location.getLongitude());
                                Intent intent = new Intent();
                                intent.putExtra("SUCCESS", true);

                            }
                        }
                    });
        }
    }
}
