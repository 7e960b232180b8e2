package com.ixbelio.android.presenter

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Google Play services location provider, which the host (Robolectric) lacks: the fused client answers the
 * last location the device's GPS knows (set through Robolectric's LocationManager), and hands it to a location request's
 * callback, on the request's looper (the caller's, when none is given), once the device knows one; every other request
 * completes with nothing. Every run has it, as the device does (robolectric.properties: shadows, instrumentedPackages).
 */
@Implements(LocationServices::class)
class DeviceLocation {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        private fun client(context: Context) = java.lang.reflect.Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { _, method, args ->
            val known = context.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER)
            when {
                method.name == "getLastLocation" -> Tasks.forResult(known)
                method.name == "requestLocationUpdates" && known != null && args.any { it is LocationCallback } -> {
                    val callback = args.first { it is LocationCallback } as LocationCallback
                    Handler(args.firstNotNullOfOrNull { it as? Looper } ?: Looper.myLooper()!!).post { callback.onLocationResult(LocationResult.create(listOf(known))) }
                    Tasks.forResult(null)
                }
                method.returnType == Task::class.java -> Tasks.forResult(null)
                else -> null
            }
        } as FusedLocationProviderClient
    }
}
