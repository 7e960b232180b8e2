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

import eh.f_2;

import app.ui.listeners.FlagCallback;

import org.json.JSONException;
import org.json.JSONObject;

import qx.k_2;

import sx.a_2;

import api.endpoints.ApiUrls;

/**
 * Sends the device location for the current user and reports the result through onFlagChanged.
 */
public class LocationPresenter extends BasePresenter {
    private static final String logTag = "n3";

    private final FlagCallback view;
    private k_2<Boolean> sendLocationSubscriber;
    private FusedLocationProviderClient locationClient;

    public LocationPresenter(FlagCallback view) {
        this.view = view;
    }


    public void sendLocation(double latitude, double longitude) {
        if (sendLocationSubscriber != null && !sendLocationSubscriber.c()) {
            sendLocationSubscriber.f();
        }

        sendLocationSubscriber = new k_2<Boolean>() {
            @Override
            public void a() {

            }

            @Override
            public void b(Throwable e) {
                e.printStackTrace();
                view.onFlagChanged(false);
            }

            @Override
            public void d(Boolean loggedOut) {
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
        final String url = ApiUrls.userLocationUrl(Visit.getInstance().getUserId());
        OkHttpRequests.postRequestHandler(url, request, "SEND_LOCATION")
                .v(new ux.e_2<JSONObject, qx.e_2<Boolean>>() {
                    @Override
                    public qx.e_2<Boolean> call(JSONObject jsonObject) {
                        Log.d(logTag, "call: " + jsonObject.toString());
                        try {
                            String message = jsonObject.getString("message");
                            // "Location stored" matches ignoring case; any other message gives
                            // false.
                            if (message.equalsIgnoreCase("Location stored"))
                                return qx.e_2.B(true);
                            return qx.e_2.B(false);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // A reply without a message emits null, and that null is passed to
                        // onFlagChanged as is.
                        return qx.e_2.B(null);
                    }
                })
                .I(a_2.b())
                .R(sendLocationSubscriber);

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
                    .h(activity, new f_2<Location>() {
                        @Override
                        public void a(Location location) {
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
