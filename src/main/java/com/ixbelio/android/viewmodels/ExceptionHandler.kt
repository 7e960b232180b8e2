package com.ixbelio.android.viewmodels

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val model: TrackerActivityViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Runs for exceptions the launched coroutine does not catch; it only logs and reports them, so
     * neither caller callback runs.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(model.TAG, "Coroutine Exception: ${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
