package app.brivovia.presenter

import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.ClaimDetailsResponse
import com.ixbelio.akzo_reimbursement.pojo.ClaimInfo
import com.ixbelio.akzo_reimbursement.pojo.ClaimSettledDetailResponse
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfoResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Each request runs in its own coroutine on IO and reports back on Main, so concurrent requests
 * may call back in any order.
 */
class BrivoViaPresenter(
    val apiService: ApiService,
    val statusListener: ClaimStatusListener
) {

    private val tag = BrivoViaPresenter::class.java.simpleName

    /**
     * One handler serves all four requests, so a thrown exception from any call is recorded to
     * Crashlytics and turned into onError instead of escaping the coroutine.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CrashReportingExceptionHandler()

    fun getClaimSettledDetails(id: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val claimDetailsResponse = apiService.getClaimSettledDetails(id)
            withContext(Dispatchers.Main) {
                // Only the exact message "success" counts. Any other message with a null
                // errorMessage produces no callback at all.
                if (claimDetailsResponse.message == "success") {
                    statusListener.onClaimSettledDetails(claimDetailsResponse)
                } else {
                    if (claimDetailsResponse.errorMessage != null) {
                        statusListener.onError(claimDetailsResponse.errorMessage!!)
                    }
                }
            }
        }
    }

    fun getClaimStatusDetail(id: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val claimDetailsResponse = apiService.getClaimDetails(id)
            withContext(Dispatchers.Main) {
                if (claimDetailsResponse.message == "success") {
                    statusListener.onClaimDetails(claimDetailsResponse)
                } else {
                    if (claimDetailsResponse.errorMessage != null) {
                        statusListener.onError(claimDetailsResponse.errorMessage!!)
                    }
                }
            }
        }
    }

    fun getFeedbackDetails(id: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val feedbackDetailsResponse = apiService.getFeedbackDetails(id)
            withContext(Dispatchers.Main) {
                if (feedbackDetailsResponse.message == "success") {
                    statusListener.onFeedbackDetails(feedbackDetailsResponse)
                } else {
                    if (feedbackDetailsResponse.errorMessage != null) {
                        statusListener.onError(feedbackDetailsResponse.errorMessage!!)
                    }
                }
            }
        }
    }

    fun getStatus(id: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getClaimStatus(id)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    // Unlike the other requests, only the response's claimInfo reaches the
                    // listener.
                    statusListener.onClaimStatus(response.claimInfo)
                } else {
                    if (response.errorMessage != null) {
                        statusListener.onError(response.errorMessage!!)
                    }
                }
            }
        }
    }

    // Reports the failure to Crashlytics and passes a readable message to the listener on the main thread.
    private inner class CrashReportingExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val err = ErrorHandler().toErrorMessage(exception)
            // The handler can run on the IO thread that failed, so the listener call is moved to
            // Main. If no message can be built from the exception, the listener hears nothing.
            CoroutineScope(Dispatchers.Main).launch {
                if (err != null) {
                    statusListener.onError(err)
                }
            }
        }
    }


    interface ClaimStatusListener {
        fun onClaimSettledDetails(response: ClaimSettledDetailResponse)
        fun onFeedbackDetails(response: FeedbackInfoResponse)
        fun onError(errorMessage:String)
        fun onClaimStatus(claimInfo: ClaimInfo)
        fun onClaimDetails(response: ClaimDetailsResponse)
    }
}
