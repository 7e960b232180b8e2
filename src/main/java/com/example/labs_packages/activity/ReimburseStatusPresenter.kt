package com.example.labs_packages.activity

import android.util.Log
import com.example.labs_packages.network.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReimburseStatusPresenter(
    val apiService: ApiService,
    val reimbursmentStatusInterface: PackageView
) {
    val tag = ReimburseStatusPresenter::class.java.simpleName
    /**
     * Passed as launch context, this handler receives any exception thrown in these coroutines,
     * such as network failures, so they are logged and reported instead of crashing the app.
     */
    private val scope = ErrorHandler2(this)

    // Logs failed requests and reports them to Crashlytics.
    class ErrorHandler2(private val presenter: ReimburseStatusPresenter) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // toString() turns a null message into the text "null" rather than failing.
            Log.d(presenter.tag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    fun claimReimburse(reimbursementId: Int, orderLabs: Int, orderMeds: Int) {
        val param = JsonObject().apply {
            addProperty("reimbursementId", reimbursementId)
            addProperty("orderLabs", orderLabs)
            addProperty("orderMeds", orderMeds)
        }

        // Each call builds a new scope that nothing cancels. The request runs on IO and the result
        // is handled on Main, where the view may be touched.
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val result = apiService.claimReimbursement(reimbursementId, param)
            withContext(Dispatchers.Main) {
                // Only "success" triggers a status refresh so the view shows the new state; any
                // other message is ignored silently.
                when (result.message) {
                    "success" -> getStatus(reimbursementId)
                }
            }
        }
    }

    fun cancelReimbursment(reimbursementId: Int) {
        val param = JsonObject().apply {
            addProperty("reimbursementId", reimbursementId)
        }

        CoroutineScope(Dispatchers.IO).launch(scope) {
            val result = apiService.cancelReimbursement(reimbursementId, param)
            withContext(Dispatchers.Main) {
                when (result.message) {
                    "success" -> getStatus(reimbursementId)
                }
            }
        }
    }

    fun getStatus(reimbursementId: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val result = apiService.getReimbursmentStatus(reimbursementId)
            withContext(Dispatchers.Main) {
                // The status call is judged by title, not message.
                when (result.title) {
                    "success" -> reimbursmentStatusInterface.showResponse(result)
                }
            }
        }
    }

    fun addReview(reason: String, reimbursementId: Int) {
        val param = JsonObject().apply {
            addProperty("reason", reason)
            addProperty("reimbursementId", reimbursementId)
        }

        CoroutineScope(Dispatchers.IO).launch(scope) {
            val result = apiService.reviewFeedback(reimbursementId, param)
            withContext(Dispatchers.Main) {
                when (result.message) {
                    "success" -> {

                    }
                }
            }
        }
    }

    fun update(updateId: Int) {
        val param = JsonObject().apply {
            addProperty("updateId", updateId)
        }
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val result = apiService.getReimbursementUpdate(param)
        }

    }

}
