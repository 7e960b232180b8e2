package com.example.labs_packages.mvp

import android.util.Log
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.network.ApiService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CopaySummaryPresenter(
    val apiService: ApiService,
    val statusListener: CopaySummaryListener
) {
    val TAG: String = CopaySummaryPresenter::class.java.simpleName
    private val exceptionHandler = CopaySummaryExceptionHandler(this)


    interface CopaySummaryListener {
        fun onCopaySummaryLoaded(response: ResponseCartSummary)
        fun onError(error: String)
    }

    fun loadCopaySummary(corporateId: Int) {
        // The request runs off the main thread. A failure is only logged through exceptionHandler,
        // and neither listener method fires.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = apiService.getCoPayCartSummary(corporateId)
            withContext(Dispatchers.Main) {
                // The match is exact and case-sensitive. A non-"success" response with a null
                // errorMessage reaches no callback.
                if (response.message == "success") {
                    statusListener.onCopaySummaryLoaded(response)
                } else {
                    response.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    class CopaySummaryExceptionHandler(val presenter: CopaySummaryPresenter) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * A null exception message is logged as the text "null".
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(presenter.TAG, exception.message.toString())
        }
    }
}
