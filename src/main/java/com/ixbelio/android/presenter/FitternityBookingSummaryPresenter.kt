package com.ixbelio.android.presenter

import com.ixbelio.android.pojo.BookingDetailResponse
import com.ixbelio.android.services.FitternityApiService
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

class FitternityBookingSummaryPresenter(
    val fitternityApiService: FitternityApiService,
    val listener: BookingSummaryListener
) {

    private val tag = FitternityBookingSummaryPresenter::class.java.simpleName

    /**
     * Coroutine Exception performing halt execution leading to subsequent
     * exception not triggering any further execution(s)
     * */
    private val exceptionHandler = BookingExceptionHandler(CoroutineExceptionHandler.Key, this)

    interface BookingSummaryListener {
        fun onBookingStatusLoaded(response: BookingDetailResponse)
        fun showError(errorMessage: String)
    }

    fun cancelBooking(bookTrailId: Int) {

        /**
         * we are passing exceptionHandler in launch method; to handle
         * any exception occurred in any child,  so that not affect the
         * execution of any subsequent block of code..
         * */
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // The body holds one field, e.g. {"bookTrailId": 42}.
            val body = JsonObject().also { it.addProperty("bookTrailId", bookTrailId) }
            val resp = fitternityApiService.cancelBooking(body)

            withContext(Dispatchers.Main) {
                // Cancellation is judged by the numeric status in the nested response. On 200 the
                // booking is fetched again, so the listener learns the new state through
                // onBookingStatusLoaded rather than a cancel callback.
                if (resp.response.status == 200) {
                    // This starts its own coroutine and returns at once; a failure there goes to
                    // the same exception handler.
                    getBookingStatus(bookTrailId)
                } else {
                    if (resp.response.errorMessage != null) {
                        listener.showError(resp.response.errorMessage!!)
                    }
                }
            }
        }
    }

    fun getBookingStatus(bookingId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = fitternityApiService.getBookingStatus(bookingId)
            withContext(Dispatchers.Main) {
                // This endpoint reports success as the string "success", not a numeric status.
                if (response.status == "success") {
                    listener.onBookingStatusLoaded(response)
                } else {
                    response.errorMessage
                    listener.showError(response.errorMessage!!)
                }
            }
        }
    }

    class BookingExceptionHandler(
        key: CoroutineContext.Key<CoroutineExceptionHandler>,
        private val presenter: FitternityBookingSummaryPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        /**
         * Reached for any exception the launched coroutine does not catch, including ones thrown
         * inside the Main block; it is recorded before any message is shown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)

            val msg = ErrorHandler().toErrorMessage(exception)

            // Listener methods are only called on Main, and this handler may run on an IO thread.
            CoroutineScope(Dispatchers.Main).launch {
                msg?.let {
                    presenter.listener.showError(msg)
                }
            }
        }
    }
}
