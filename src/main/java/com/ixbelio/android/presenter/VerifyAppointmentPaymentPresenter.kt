package com.ixbelio.android.presenter

import com.ixbelio.android.model.VerifyPaymentResponse
import com.ixbelio.android.network.VerifyPaymentApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifyAppointmentPaymentPresenter(
    private val scope: CoroutineScope,
    private var apiService: VerifyPaymentApiService,
    private val statusListener: PaymentStatusListener
) {

    interface PaymentStatusListener {
        fun onFetchSuccess(response: VerifyPaymentResponse)
        fun onFetchError(message: String)
        fun onSwipeSuccess()
        fun onSwipeError(message: String?)
    }

    fun getVerificationDetails(appointmentId: Int) {
        scope.launch {
            try {
                val response = apiService.getVerificationDetails(appointmentId)

                // Listener callbacks always run on the main dispatcher, whatever dispatcher the
                // scope uses for the request.
                withContext(Dispatchers.Main) {
                    // Only the exact, case-sensitive message "success" counts as success.
                    if (response.message == "success") {
                        statusListener.onFetchSuccess(response)
                    } else {
                        // A failed fetch with a null errorMessage calls no callback at all.
                        response.errorMessage?.let {
                            statusListener.onFetchError(it)
                        }
                    }
                }
            } catch (e: Exception) {
                // A thrown exception reaches no callback; it is only printed.
                e.printStackTrace()
            }
        }
    }

    fun swipeToVerify(appointmentId: Int) {
        scope.launch {
            try {
                val response = apiService.swipeToVerify(appointmentId)

                withContext(Dispatchers.Main) {
                    if (response.message == "success") {
                        statusListener.onSwipeSuccess()
                    } else {
                        // Unlike the fetch path, a null errorMessage is still passed on here.
                        statusListener.onSwipeError(response.errorMessage)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
