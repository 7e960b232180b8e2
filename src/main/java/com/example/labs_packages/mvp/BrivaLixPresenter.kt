package com.example.labs_packages.mvp

import android.util.Log
import com.ixbelio.android.model.ResponseLabHome
import com.example.labs_packages.network.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrivaLixPresenter(
    val apiService: ApiService,
    val statusListener: BrivaLixListener
) {
    val TAG: String = BrivaLixPresenter::class.java.simpleName
    private val exceptionHandler = BrivaLixExceptionHandler(this)


    interface BrivaLixListener {
        fun onOrdersLoaded(response: ResponseLabHome)
        fun onError(error: String)
    }

    fun loadAllOrders(userId: Int) {
        // Each call starts its own scope on the IO dispatcher. A network or callback exception
        // goes to exceptionHandler, and the listener is not notified.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = apiService.getAllOrders(userId)
            // Listener callbacks always run on the main thread.
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    statusListener.onOrdersLoaded(response)
                } else {
                    // A non-"success" response without an errorMessage is dropped silently.
                    response.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    class BrivaLixExceptionHandler(val presenter: BrivaLixPresenter) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(presenter.TAG, exception.message.toString())
            // Besides the debug log, every uncaught failure is recorded in Crashlytics as a
            // non-fatal exception.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
