package com.fenlelia.leku.utils

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ReactiveLocationProvider(val context: Context) {

    suspend fun getLastKnownLocation(): Location? {
        return suspendCoroutine {continuation->
            LocationServices.getFusedLocationProviderClient(context)
                .lastLocation
                .addOnCompleteListener{locTask->
                    // Failed and canceled tasks are resumed by the listeners below
                    if (locTask.isSuccessful) {
                        continuation.resume(locTask.result)
                    }
                }.addOnCanceledListener{
                    continuation.resume(null)
                }
                .addOnFailureListener{
                    continuation.resume(null)
                }
        }
    }
}
