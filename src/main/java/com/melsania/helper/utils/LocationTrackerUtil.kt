package com.melsania.helper.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.melsania.helper.network.NetworkResult
import java.util.Locale

/**
 * The user's current location for the screens that search near them: checks the permission and the
 * device's location setting, takes one fix and posts it to the location live data (Empty while
 * waiting, Value with the coordinates, Detailed with a message when it can't). Screens reach the
 * same calls under several names.
 */
@Suppress("UNCHECKED_CAST")
class LocationTrackerUtil(private val context: Context) {

    data class LocationUpdate(val lat: Double, val long: Double)

    private val liveData = MutableLiveData<NetworkResult<LocationUpdate>>()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: LocationListener? = null

    val locationLiveData: LiveData<NetworkResult<LocationUpdate>>
        @JvmName("locationLiveDataValue") get() = liveData
    val locationUpdates: LiveData<NetworkResult<LocationUpdate>>
        @JvmName("locationUpdatesValue") get() = liveData
    val locationResult: LiveData<NetworkResult<LocationUpdate>>
        @JvmName("locationResultValue") get() = liveData

    fun getLocationLiveData(): LiveData<NetworkResult<LocationUpdate>> = liveData
    fun getLocationUpdates(): LiveData<NetworkResult<LocationUpdate>> = liveData
    fun getLocationResult(): LiveData<NetworkResult<LocationUpdate>> = liveData
    fun locationResult(): LiveData<NetworkResult<LocationUpdate>> = liveData

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isLocationPermissionAllowed() = hasLocationPermission()

    fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    fun isGpsEnabled() = isLocationEnabled()

    /** Posts Empty, then one fix as Value (the last known one when there is one), or Detailed when none can be had. */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        if (!hasLocationPermission()) {
            onPermissionDenied()
            return
        }
        if (!isLocationEnabled()) {
            post(NetworkResult.Detailed<LocationUpdate>("Please turn on your device location"))
            return
        }
        post(NetworkResult.Empty<LocationUpdate>())
        val provider = if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        val last: Location? = locationManager.getLastKnownLocation(provider)
        if (last != null) {
            post(NetworkResult.Value(LocationUpdate(last.latitude, last.longitude)))
            return
        }
        stop()
        val single = LocationListener { location ->
            stop()
            post(NetworkResult.Value(LocationUpdate(location.latitude, location.longitude)))
        }
        listener = single
        locationManager.requestLocationUpdates(provider, 0L, 0f, single, Looper.getMainLooper())
    }

    fun fetchLocation() = startLocationUpdates()
    fun start() = startLocationUpdates()

    fun stop() {
        listener?.let { locationManager.removeUpdates(it) }
        listener = null
    }

    fun onPermissionDenied() {
        post(NetworkResult.Detailed<LocationUpdate>("Location permission denied"))
    }

    fun onLocationPermissionDenied() = onPermissionDenied()
    fun onLocationDenied() = onPermissionDenied()

    /** The address line of the place at [lat], [long] (blocking: call off the main thread), or "" when none is found. */
    @Suppress("DEPRECATION")
    fun getPlaceName(lat: Double, long: Double): String {
        val address = Geocoder(context, Locale.getDefault()).getFromLocation(lat, long, 1)?.firstOrNull()
            ?: return ""
        return address.subLocality ?: address.locality ?: address.getAddressLine(0) ?: ""
    }

    /**
     * Runs [onEnabled] when the device's location settings allow a fix; otherwise hands the system's
     * "turn on location" prompt to [onResolution].
     */
    fun checkLocationSettings(onEnabled: () -> Unit, onResolution: (IntentSenderRequest) -> Unit) {
        if (isLocationEnabled()) {
            onEnabled()
            return
        }
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
            .build()
        val client = LocationServices.getSettingsClient(context)
        client.checkLocationSettings(request)
            .addOnSuccessListener { onEnabled() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    onResolution(IntentSenderRequest.Builder(e.resolution).build())
                } else {
                    post(NetworkResult.Detailed<LocationUpdate>("Please turn on your device location"))
                }
            }
    }

    /** Checks the settings as [checkLocationSettings] does and, once they allow it, takes a fix too. */
    fun startTracking(onEnabled: () -> Unit, onResolution: (IntentSenderRequest) -> Unit) {
        checkLocationSettings({
            startLocationUpdates()
            onEnabled()
        }, onResolution)
    }

    private fun post(result: NetworkResult<*>) {
        val value = result as NetworkResult<LocationUpdate>
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}
