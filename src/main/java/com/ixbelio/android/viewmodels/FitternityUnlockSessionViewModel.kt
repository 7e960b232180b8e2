package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.pojo.BookingDetailResponse
import com.ixbelio.android.pojo.FitternityUnlockSessionResponse
import com.ixbelio.android.services.FitternityApiService
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ErrorHandler
import analytics.CleverTapTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@Keep
class FitternityUnlockSessionViewModel(private var apiService: FitternityApiService) :
    ViewModel() {

    /**
     * Set only when getSessionDetails succeeds; sendAnalyticsEvents reads it, so that call must
     * succeed before unlockSession.
     */
    private lateinit var bookingResponse: BookingDetailResponse

    var sessionDetails: MutableStateFlow<NetworkResult<BookingDetailResponse>> =
        MutableStateFlow(NetworkResult.Empty())

    sealed class UnlockSessionEvent {
        object Loading : UnlockSessionEvent()
        class Failure(val message: String) : UnlockSessionEvent()
        object Success : UnlockSessionEvent()
        object Idle : UnlockSessionEvent()
    }

    /**
     * No replay and no buffer: emit waits for current collectors, and an event emitted while
     * nothing collects is lost.
     */
    var unlockSessionEvent: MutableSharedFlow<UnlockSessionEvent> =
        MutableSharedFlow()


    private fun sendAnalyticsEvents(lat: Double, lng: Double) {

        val params = JSONObject().apply {
            put("centreName", bookingResponse.result.center_name)
            put("centreLocation", bookingResponse.result.center_address)
            put("centreId", bookingResponse.result.service_id)
            put("bookingId", bookingResponse.result.book_trail_id)
            put("categoryName", bookingResponse.result.service_name)
            put("userResponse", "Yes")
            put("lat", lat)
            put("long", lng)
        }

        CleverTapTracker.pushEventWithData("Fitness Program Gym Centre Reached", params)

    }


    fun unlockSession(bookTrailId: Int, lat: Double, lng: Double) {


        viewModelScope.launch {
            unlockSessionEvent.emit(UnlockSessionEvent.Loading)

            // Any exception here, including reading an unset bookingResponse, ends in a Failure
            // carrying the ErrorHandler message.
            try {

                val params = JsonObject()
                params.addProperty("bookTrailId", bookTrailId)
                params.addProperty("lat", lat)
                params.addProperty("long", lng)

                //send analytics events
                sendAnalyticsEvents(lat, lng)

                // Analytics are pushed before this request, so they are sent even when the unlock
                // then fails.
                val response: FitternityUnlockSessionResponse =
                    apiService.unlockFitternitySession(params)

                // Case-insensitive here, while getSessionDetails needs an exact "success" in
                // status.
                if (response.message != null && response.message.equals("success", ignoreCase = true)) {
                    unlockSessionEvent.emit(UnlockSessionEvent.Success)
                } else {
                    if (response.errorMessage != null) {
                        unlockSessionEvent.emit(
                            UnlockSessionEvent.Failure(
                                "Looks like you're not near the gym or have your device's location service turned off!"

                            )
                        )
                    }
                }


            } catch (e: Exception) {
                unlockSessionEvent.emit(UnlockSessionEvent.Failure(ErrorHandler().toErrorMessage(e)))
            }
        }
    }


    fun getSessionDetails(bookingId: Int) {

        viewModelScope.launch {

            try {
                val response = apiService.getBookingStatus(bookingId)

                // bookingResponse is replaced only on success, so a later failure keeps the
                // previous booking for analytics.
                if (response.status == "success") {
                    bookingResponse = response
                    sessionDetails.value = NetworkResult.Value(response)
                } else {
                    sessionDetails.value = NetworkResult.Detailed(response.errorMessage)
                }

            } catch (e: Exception) {
                sessionDetails.value =
                    NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }

        }
    }
}
