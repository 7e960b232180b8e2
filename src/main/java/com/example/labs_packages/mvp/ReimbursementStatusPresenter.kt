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

class ReimbursementStatusPresenter(
    val apiService: ApiService,
    val statusListener: ReimbursementStatusListener
) {
    val TAG: String = ReimbursementStatusPresenter::class.java.simpleName
    private val exceptionHandler = ReimbursementExceptionHandler(this)


    interface ReimbursementStatusListener {
        fun onStatusLoaded(response: ResponseCartSummary)
        fun onError(error: String)
    }

    /**
     * Fire-and-forget on the IO dispatcher. Any exception, including one thrown by a listener
     * callback, goes to exceptionHandler, and the listener then gets no call at all.
     */
    fun loadReimbursementStatus(corporateId: Int) {
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = apiService.getReimbusementDetails(corporateId)
            withContext(Dispatchers.Main) {
                // Only an exact, case-sensitive "success" counts. Any other message with a null
                // errorMessage triggers neither callback.
                if (response.message == "success") {
                    statusListener.onStatusLoaded(response)
                } else {
                    response.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so launch finds it in the scope's
     * context.
     */
    class ReimbursementExceptionHandler(val presenter: ReimbursementStatusPresenter) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(presenter.TAG, exception.message.toString())
        }
    }
}
