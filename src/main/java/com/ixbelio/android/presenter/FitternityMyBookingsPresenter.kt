package com.ixbelio.android.presenter

import com.ixbelio.android.pojo.FitternityBookingDetailsResponse
import com.ixbelio.android.services.FitternityApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FitternityMyBookingsPresenter(
    val apiService: FitternityApiService,
    val statusListener: BookingDetailsListener
) {
    private var className = FitternityMyBookingsPresenter::class.java.simpleName
    private val handler = BookingExceptionHandler(this)

    fun getBookingDetails(){
        // Failures from getAllBooking go to handler, which records and reports them.
        CoroutineScope(Dispatchers.IO).launch (handler){
            val response = apiService.getAllBooking()

            withContext(Dispatchers.Main){
                // A status other than "success" with a null errorMessage produces no listener
                // callback.
                if(response.status == "success"){
                    statusListener.onBookingDetailsLoaded(response)
                }else if(response.errorMessage != null){
                    statusListener.onBookingDetailsError(response.errorMessage!!)
                }
            }
        }
    }

    interface BookingDetailsListener{
        fun onBookingDetailsLoaded(response: FitternityBookingDetailsResponse)
        fun onBookingDetailsError(error: String)
    }

    class BookingExceptionHandler(
        private val presenter: FitternityMyBookingsPresenter
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        /**
         * This runs on the thread where the request failed, so the listener call is moved to the
         * main thread.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val msg: String? = ErrorHandler().toErrorMessage(exception)

            // Report the error to the listener on the main thread
            CoroutineScope(Dispatchers.Main).launch {
               // When ErrorHandler gives no message, the exception is only recorded and the
               // listener is not told.
               if(msg != null)presenter.statusListener.onBookingDetailsError(msg)
            }
        }
    }
}
