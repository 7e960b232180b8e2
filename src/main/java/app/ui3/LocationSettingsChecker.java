package app.ui3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationSettingsChecker {

    private Context context;
    private SettingsClient settingsClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest settingsRequest;
    private LocationManager locationManager;

    /**
     * context must be an Activity, because the listeners and the resolution dialog cast it to one.
     */
    public LocationSettingsChecker(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        settingsClient = LocationServices.getSettingsClient(context);
        locationRequest = LocationRequest.create();
        // High accuracy, preferred every 10 s, accepting updates as often as every 2 s.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        settingsRequest = builder.build();

        builder.setAlwaysShow(true);
    }

    /**
     * Only the GPS provider is checked. If it is on, the callback gets true at once. If not, it
     * gets true only when Play services report success. Failures never reach the callback.
     */
    public void checkLocationSettings(final ResultCallback callback) {
        boolean isLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!isLocationEnabled) {
            settingsClient.checkLocationSettings(settingsRequest)
                    .addOnSuccessListener((Activity) context, new OnSuccessListener<LocationSettingsResponse>() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                            if (callback != null) {
                                callback.onResult(true);
                            }
                        }
                    })
                    .addOnFailureListener((Activity) context, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // Assumes the failure is an ApiException; any other type throws
                            // ClassCastException here.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case CommonStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        ResolvableApiException resolvable = (ResolvableApiException) e;
                                        // Shows the system dialog; its outcome arrives in the
                                        // Activity's onActivityResult with request code 1001.
                                        resolvable.startResolutionForResult((Activity) context, 1001);
                                    } catch (IntentSender.SendIntentException sendEx) {
                                        Log.i("ContentValues", "PendingIntent unable to execute request.");
                                    }
                                    break;
                                // No dialog can fix this, so the user is told to change it in
                                // Settings.
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                                    Log.e("ContentValues", errorMessage);
                                    Toast.makeText((Activity) context, errorMessage, Toast.LENGTH_LONG).show();
                                    break;
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }



    public interface ResultCallback {
        void onResult(boolean result);
    }
}
