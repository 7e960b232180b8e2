package com.ixbelio.android.presenter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports uncaught coroutine failures to Crashlytics and on to the presenter's listener.
 */
class ExceptionLogger(
    key: CoroutineContext.Key<*>,
    private val presenter: FitnessSlotPresenter,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)

        val message = ErrorHandler().toErrorMessage(exception)

        // handleException may run on any thread, so the listener call is moved to the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // A null message is still logged but never reaches the listener.
            message?.let { presenter.statusListener.onError(it) }
        }
    }
}
