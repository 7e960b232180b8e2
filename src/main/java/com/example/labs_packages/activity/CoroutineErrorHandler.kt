package com.example.labs_packages.activity

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import com.melsania.helper.utils.showToast
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the activity so that failures can be shown to the user. Each failure is logged, recorded
 * to Crashlytics, and turned into a toast.
 */
class CoroutineErrorHandler(private val activity: AddBankDetailsActivity) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(activity.TAG, exception.message.toString())
        FirebaseCrashlytics.getInstance().recordException(exception)
        // Convert the error to a user-friendly message
        val message = ErrorHandler().toErrorMessage(exception)

        // Update UI using the coroutine scope
        CoroutineScope(Dispatchers.Main).launch {
            if (message != null) {
                activity.showToast(message)
            }
        }
    }
}
