package app.brivovia.presenter

import android.util.Log
import com.ixbelio.akzo_reimbursement.network.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Posts claim feedback on the IO dispatcher; listener callbacks always run on the main thread.
 */
class FeedbackPresenter(
    val apiService: ApiService,
    val statusListener: FeedbackStatusListener
) {

    private val tag = FeedbackPresenter::class.java.simpleName

    fun submitFeedback(
        reimbursementId: Int,
        feedbackIds: List<Int>,
        stars: Int,
        remark: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch(exceptionScope) {

            val jsonObject = JsonObject()
            // Sent as one comma-separated string, e.g. [3, 7, 12] gives "3,7,12"; an empty list
            // gives "".
            val feedbackId =
                feedbackIds.joinToString(",") { it.toString() }

            jsonObject.addProperty("reimbursementId", reimbursementId)
            jsonObject.addProperty("feedbackId", feedbackId)
            jsonObject.addProperty("stars", stars)

            // A null remark leaves the key out of the body entirely.
            if (remark != null) {
                jsonObject.addProperty("remark", remark)
            }

            Log.d("mytag", jsonObject.toString())

            val response = apiService.postFeedback(jsonObject)

            // switch back to the UI thread
            withContext(Dispatchers.Main) {
                // Only the exact message "success" counts; any other message with a null
                // errorMessage calls no callback.
                when (response.message) {
                    "success" -> {
                        statusListener.onSuccess()
                    }

                    else -> {
                        response.errorMessage?.let {
                            statusListener.onError(it)
                        }
                    }
                }
            }
        }
    }

    private inner class FeedbackExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            // Hops to Main because the handler may run on an IO thread; a null mapped message
            // calls nothing.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let { statusListener.onError(errorMessage) }
            }
        }

    }


    private val exceptionScope = FeedbackExceptionHandler()


    interface FeedbackStatusListener {
        fun onError(msg: String)
        fun onSuccess()
    }
}
