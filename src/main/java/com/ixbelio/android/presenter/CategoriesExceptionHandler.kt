package com.ixbelio.android.presenter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Records the failure and reports a readable message to the listener on the main thread.
class CategoriesExceptionHandler(
    private val presenter: FitternityCategoriesPresenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        val message = ErrorHandler().toErrorMessage(exception)
        // handleException can run on the IO thread where the call failed, so the listener is only
        // called from a coroutine on Main.
        CoroutineScope(Dispatchers.Main).launch {
            // When no readable message can be built, the failure is only recorded.
            message?.let {
                presenter.statusListener.onError(it)
            }
        }

    }
}
