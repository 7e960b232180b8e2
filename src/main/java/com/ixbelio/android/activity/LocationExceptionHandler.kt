package com.ixbelio.android.activity

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs the message of an uncaught coroutine exception under the activity's tag. Nothing is
 * rethrown or shown to the user.
 */
class LocationExceptionHandler(key: CoroutineContext.Key<*>, private val activity: IntimationChooseLocationActivity) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(activity.TAG, exception.message.toString())
    }
}
