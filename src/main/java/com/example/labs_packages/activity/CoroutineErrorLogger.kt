package com.example.labs_packages.activity

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine handler for this screen: logs the failure, records it in Crashlytics and closes the
 * progress dialog.
 */
class CoroutineErrorLogger(
    key: CoroutineExceptionHandler.Key,
    private val screen: ReimburseStatusScreen
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(screen.TAG, "Coroutine Exception: ${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)
        screen.progressDialog.dismiss()
    }
}
