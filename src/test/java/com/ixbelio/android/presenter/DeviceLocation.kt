package com.ixbelio.android.presenter

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Google Play services location provider, which the host (Robolectric) lacks: the fused client answers the
 * last location the device's GPS knows (set through Robolectric's LocationManager); every other request completes with
 * nothing. Every run has it, as the device does (robolectric.properties: shadows, instrumentedPackages).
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
        ) { _, method, _ ->
            when {
                method.name == "getLastLocation" ->
                    Tasks.forResult(context.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER))
                method.returnType == Task::class.java -> Tasks.forResult(null)
                else -> null
            }
        } as FusedLocationProviderClient
    }
}
