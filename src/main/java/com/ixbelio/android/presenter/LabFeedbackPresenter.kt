package com.ixbelio.android.presenter

import android.util.Log
import com.ixbelio.android.model.feedback.GoodAndBadTags
import com.ixbelio.android.model.feedback.LabsFeedbackDetails
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LabFeedbackPresenter(
    val apiService: ApiService,
    val statusListener: StatusListener
) {
    val tag = LabFeedbackPresenter::class.java.simpleName

    fun getFeedbackDetails(eventNameList: List<String?>) {
        val feedbackDetailsList: MutableList<List<GoodAndBadTags?>> = ArrayList<List<GoodAndBadTags?>>()
        // Events are fetched one after another. A thrown exception stops the loop and goes to the
        // handler, so onFeedbackListLoaded is then never called.
        CoroutineScope(Dispatchers.IO).launch(handler) {
            for (eventName in eventNameList) {
                if (eventName != null) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("event", eventName)

                    val response: LabsFeedbackDetails = apiService.getLabsFeedbackDetails(jsonObject)

                    if (response.message == "success") {
                        feedbackDetailsList.add(response.result)
                    } else {
                        withContext(Dispatchers.Main) {
                            if (response.errorMessage != null) {
                                statusListener.onError(response.errorMessage)
                            }
                        }
                    }
                }
            }

            // Called even when every request failed, with an empty list. Results keep input order,
            // with failed and null events skipped.
            withContext(Dispatchers.Main) {
                statusListener.onFeedbackListLoaded(feedbackDetailsList)
            }
        }
    }

    fun submitFeedback(
        rating: Int,
        event: String,
        orderId: Int,
        reason: List<String?>,
        text: String?,
        isRejected: Boolean
    ) {
        val jsonObject = JsonObject()

        if (text != null && !text.isBlank()) {
            jsonObject.addProperty("text", text)
        }
        if (isRejected) {
            // A rejection sends a string in place of the numeric rating.
            jsonObject.addProperty("rating", "rating-rejected")
        } else {
            jsonObject.addProperty("rating", rating)
        }
        jsonObject.addProperty("event", event)

        jsonObject.addProperty("orderId", orderId)
        if (reason.isNotEmpty()) {
            // The list is serialized to a JSON string, so "reason" is sent as a string holding a
            // JSON array, not as a nested array. Empty lists are left out.
            jsonObject.addProperty("reason", Gson().toJson(reason))
        }

        Log.d(tag, jsonObject.toString())

        CoroutineScope(Dispatchers.IO).launch(handler) {
            val response = apiService.submitFeedback(jsonObject)

            Log.d(tag, response.toString())
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    statusListener.onFeedbackSubmitted(orderId)
                } else {
                    if (response.errorMessage != null) {
                        statusListener.onError(response.errorMessage)
                    }
                }
            }
        }
    }

    // Reports coroutine failures to Crashlytics and passes the message to the listener on the main thread.
    private val handler: CoroutineExceptionHandler = FeedbackExceptionHandler()
    /**
     * An inner class, so it can reach statusListener.
     */
    private inner class FeedbackExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)

            val message = ErrorHandler().toErrorMessage(exception)

            // The exception may be raised on an IO thread, so the listener is called on the main
            // thread.
            CoroutineScope(Dispatchers.Main).launch {

                if (message != null) {
                    statusListener.onError(message)
                }
            }

        }
    }

    interface StatusListener {
        fun onFeedbackListLoaded(feedbackDetailsList: List<List<GoodAndBadTags?>?>?)
        fun onError(error: String?)
        fun onFeedbackSubmitted(orderId: Int)

    }
}
