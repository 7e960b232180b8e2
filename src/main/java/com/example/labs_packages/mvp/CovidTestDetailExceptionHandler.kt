package com.example.labs_packages.mvp

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CovidTestDetailExceptionHandler(private val presenter: CovidTestDetailPresenter): AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Exceptions are only logged and recorded; statusListener gets no callback.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message logs as "null".
        Log.d(presenter.TAG, exception.message.toString())
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
