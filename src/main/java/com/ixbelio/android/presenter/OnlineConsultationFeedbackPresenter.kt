package com.ixbelio.android.presenter

import android.util.Log
import com.ixbelio.android.pojo.OnlineConsultationFeedbackResponse
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Listener callbacks always run on Main. The API calls run on the dispatcher of the scope passed
 * to each method.
 */
class OnlineConsultationFeedbackPresenter(val apiService: ApiService, val statusListener: FeedbackStatusListener) {

    private val className = OnlineConsultationFeedbackPresenter::class.java.simpleName

    // Reports the failure and passes its message to the listener on the main thread.
    private val handler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().recordException(exception)
        val message = ErrorHandler().toErrorMessage(exception)
        // The handler may run on a worker thread, so delivery moves to Main. If ErrorHandler
        // returns null, the listener is never called.
        CoroutineScope(Dispatchers.Main).launch {
            message?.let {
                statusListener.onError(it)
            }
        }
    }

    interface FeedbackStatusListener {
        fun onStatusReceived(response: OnlineConsultationFeedbackResponse)

        fun onSubmitSuccess()

        fun onError(message: String)
    }

    fun getFeedbackStatus(coroutineScope: CoroutineScope, consultationId: Int) {
        coroutineScope.launch(handler) {
            Log.d("mytag", "Thread:" + Thread.currentThread().name)
            val feedbackStatusResp = apiService.getOnlineConsultationFeedbackStatus(consultationId)
            // A status response with a null message is dropped without any callback.
            withContext(Dispatchers.Main) {
                if (feedbackStatusResp.message != null) {
                    statusListener.onStatusReceived(feedbackStatusResp)
                }
            }
        }
    }

    fun submitFeedback(coroutineScope: CoroutineScope, ratingscore: Int, feedback: String, consultationId: Int) {
        coroutineScope.launch(handler) {
            val body = JsonObject()
            body.addProperty("feedback", feedback)
            body.addProperty("stars", ratingscore)
            // The consultation id is sent under the key "connectionId".
            body.addProperty("connectionId", consultationId)
            val feedbackResp = apiService.postOnlineConsultationFeedback(body)
            withContext(Dispatchers.Main) {
                // Only the exact string "success" counts as success. Otherwise errorMessage is
                // reported, and nothing happens if it is null.
                if (feedbackResp.message == "success") {
                    statusListener.onSubmitSuccess()
                } else {
                    feedbackResp.errorMessage?.let {
                        statusListener.onError(it)
                    }
                }
            }
        }
    }
}
