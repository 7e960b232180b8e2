package com.ixbelio.android.viewmodels

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Registering under CoroutineExceptionHandler.Key makes launch(handler) use this for uncaught
 * failures.
 */
class MoodExceptionHandler(context : CoroutineExceptionHandler.Key, private val model: CurrentMoodActivityViewModel) : AbstractCoroutineContextElement(context), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Log.d(model.TAG, "Coroutine Exception: ${exception.message}" )
        // The exception is logged and recorded but not rethrown.
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
