package com.ixbelio.android.presenter

import com.ixbelio.android.model.dental.DentalAppointmentStatusResponse
import com.ixbelio.android.services.ApiService
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DentalStatusPresenter(
    val apiService: ApiService,
    val statusListener: StatusListener
) {

    interface StatusListener {
        fun onStatusLoaded(appointmentStatusResponse: DentalAppointmentStatusResponse)
        fun onError5(errorMessage: String)
    }

    /**
     * id is not sent with the cancellation. It is only used to reload the status once the
     * cancellation succeeds.
     */
    fun cancelDentalAppointment(id: Int, appointmentId: Int, providerId: Int, reason: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val dentalApptCancelReason = JsonObject()
                dentalApptCancelReason.addProperty("appointmentId", appointmentId)
                dentalApptCancelReason.addProperty("providerId", providerId)
                dentalApptCancelReason.addProperty("reason", reason)

                val baseResponse =
                    apiService.cancelDentalAppointment(dentalApptCancelReason)
                withContext(Dispatchers.Main) {
                    // Only an exact "success" message counts as success. Any other value,
                    // including null, takes the error branch.
                    if (baseResponse.message == "success") {
                        // Reload the status after a successful cancellation
                        getDentalAppointmentStatus(id)
                    } else {
                        // A failed response without an errorMessage reaches no listener callback,
                        // so the caller hears nothing.
                        baseResponse.errorMessage?.let {
                            statusListener.onError5(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val errorHandler = ErrorHandler()
                val error = errorHandler.toErrorMessage(e)
                statusListener.onError5(error)
            }
        }
    }

    fun getDentalAppointmentStatus(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val usesHistoryResponse = apiService.getDentalAppointmentStatus(id)
                // The request runs on IO, and the listener is called on the main thread.
                withContext(Dispatchers.Main) {
                    if (usesHistoryResponse.message == "success") {
                        statusListener.onStatusLoaded(usesHistoryResponse)
                    } else {
                        // As with cancellation, a failure with a null errorMessage triggers no
                        // callback.
                        usesHistoryResponse.errorMessage?.let { statusListener.onError5(it) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    val errorHandler = ErrorHandler()
                    val error = errorHandler.toErrorMessage(e)
                    statusListener.onError5(error)
                }
            }
        }
    }


}
