package com.melsania.helper.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Reads a one-off location fix when constructed. It registers itself for updates, but those
 * callbacks only log.
 */
public class LocationTracker extends Service implements LocationListener {

    private final Context context;

    // flag for GPS status
    boolean isGpsEnabled = false;

    // flag for network status
    boolean isNetworkEnabled = false;

    // flag for whether any location provider is available
    boolean canGetLocation = false;

    Location location;
    /**
     * These stay at 0.0 until a last-known fix is read.
     */
    double latitude, longitude;

    protected LocationManager locationManager;


    public LocationTracker(Context context) {
        this.context = context;
        // The fix is taken once here, so getLatitude() and getLongitude() report it until
        // getLocation() is called again.
        getLocation();
    }

    /**
     * Tries the network provider first. GPS is asked only when the network gave no last-known fix.
     * Returns null when no provider is enabled or neither has a fix.
     */
    public Location getLocation() {
        try {
            locationManager = (LocationManager) context
                    .getSystemService(LOCATION_SERVICE);

            // getting GPS status
            isGpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (isGpsEnabled || isNetworkEnabled) {
                // This is true as soon as either provider is enabled, even if no fix is found
                // below.
                this.canGetLocation = true;
                if (isNetworkEnabled) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Context must be an Activity here; otherwise the cast throws and the
                        // catch ends the lookup. The request only starts a prompt, and its answer
                        // arrives later, so the calls below run before any grant.
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                    }
                    // Updates arrive no more often than every 60000 ms (one minute) and only after
                    // a move of at least 10 metres.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            60000,
                            10, this);

                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                        if (location != null) {
                            Log.d("GpsTracker",
                                    "Location from network-> lat:" + location.getLatitude() + " long:" + location.getLongitude());
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }

                // If GPS enabled, get latitude/longitude using GPS Services
                if (isGpsEnabled) {
                    // GPS is consulted only as a fallback. A network fix, once found, is never
                    // replaced by a GPS fix.
                    if (location == null) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                        }
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                60000,
                                10, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location != null) {
                                Log.d("GpsTracker", "Location from GPS-> lat:" + location.getLatitude() + " long:" + location.getLongitude());
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, including a missing permission or a non-Activity context, leaves
            // location as it was and returns it.
            e.printStackTrace();
        }

        return location;
    }


    public boolean getCanGetLocation() {
        return this.canGetLocation;
    }


    /**
     * Function to get latitude
     */
    public double getLatitude() {
        // Refreshes from the stored fix only. With no fix ever read, this returns 0.0.
        if (location != null) {
            latitude = location.getLatitude();
        }
        // return latitude
        return latitude;
    }


    /**
     * Function to get longitude
     */
    public double getLongitude() {
        // Same rule as getLatitude(): this returns 0.0 when no fix was ever read.
        if (location != null) {
            longitude = location.getLongitude();
        }

        // return longitude
        return longitude;
    }


    /**
     * Function to show settings alert dialog
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // Setting Dialog Title
        alertDialog.setTitle("Turn on GPS");
        alertDialog
                .setMessage("GPS is not enabled. Do you want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system location settings. Nothing here re-reads the providers
                // afterwards, so callers must call getLocation() again.
                Intent intent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Updates are only logged. The stored location and coordinates are not changed by them.
     */
    @Override
    public void onLocationChanged(Location arg0) {

        Log.d("GpsTracker", "onLocationChanged");
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.d("GpsTracker", "onProviderDisabled");

    }

    @Override
    public void onProviderEnabled(String provider) {

        Log.d("GpsTracker", "onProviderEnabled");

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

        Log.d("GpsTracker", "onStatusChanged");

    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
