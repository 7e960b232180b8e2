package com.ixbelio.android.presenter

import analytics.CleverTapTracker
import com.ixbelio.android.pojo.FitternityPlaceOrderResponse
import com.ixbelio.android.services.FitternityApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject

class FitternityPreBookSummaryPresenter(
    var fitternityApiService: FitternityApiService,
    var statusListener: BookingStatusListener
) {

    private var TAG: String = FitternityPreBookSummaryPresenter::class.java.simpleName
    private var exceptionHandler = BookingExceptionHandler(this)

    fun submitPreBooking(
        amount: Int,
        finderId: Int,
        rateCardId: Int,
        scheduleDate: String,
        scheduleSlot: String,
        serviceId: Int,
        serviceName: String,
        startTimeEpoch: Int,
        endTimeEpoch: Int,
        centerName: String,
        centerAddress: String,
        centerImage: String?,
        appVersion: Int,
        platform: String
    ) {

        val jsonObject = JsonObject()
        jsonObject.addProperty( "amount", amount)
        jsonObject.addProperty( "finderId", finderId)
        jsonObject.addProperty( "rateCardId", rateCardId)
        jsonObject.addProperty( "scheduleDate", scheduleDate)
        jsonObject.addProperty( "scheduleSlot", scheduleSlot)
        jsonObject.addProperty( "serviceId", serviceId)
        jsonObject.addProperty( "serviceName", serviceName)
        jsonObject.addProperty( "start_time_epoch", startTimeEpoch)
        jsonObject.addProperty( "end_time_epoch", endTimeEpoch)
        jsonObject.addProperty( "centerName", centerName)
        jsonObject.addProperty( "centerAddress", centerAddress)
        jsonObject.addProperty( "appVersion", appVersion)
        jsonObject.addProperty( "platform", platform)
        // center_image is added only when non-null, so a missing image leaves the key out of the
        // body instead of sending a JSON null.
        centerImage?.let {
            jsonObject.addProperty( "center_image",
                centerImage
            )
        }

        android.util.Log.d(TAG, jsonObject.toString())


        // placeOrder runs on IO. Anything it throws goes to exceptionHandler, which records it and
        // reports through onPlaceOrderError.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {

            val result = fitternityApiService.placeOrder(jsonObject)

            // Listener callbacks are switched to Main so implementers can touch views directly.
            withContext(Dispatchers.Main) {
                // Only the exact status "success" counts as booked. Any other value is treated as
                // a failure.
                if (result.status == "success") {
                    statusListener.onPlaceOrderSuccess(result)
                }
                else {
                    val eventData = JSONObject()
                    result.errorMessage?.let { eventData.put("errorMessage",it) }

                    // The failure event is pushed even when errorMessage is null, in which case
                    // its data is empty.
                    CleverTapTracker.pushEventWithData("Fitness Program Gym Booking Failed",eventData);

                    // The listener hears about the failure only when the response carries an
                    // errorMessage.
                    result.errorMessage?.let { statusListener.onPlaceOrderError(it) }
                }
            }


        }
    }

    interface BookingStatusListener {
        fun onPlaceOrderSuccess(result: FitternityPlaceOrderResponse)
        fun onPlaceOrderError(error: String)
    }

    class BookingExceptionHandler(
        private val presenter: FitternityPreBookSummaryPresenter
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Can be invoked on the IO thread where placeOrder failed, hence the hop to Main below. A
         * null converted message reaches no callback.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)

            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let { presenter.statusListener.onPlaceOrderError(errorMessage) }
            }
        }
    }

}
