package com.ixbelio.android.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ixbelio.android.model.dental.DentalDashboardResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.utils.ErrorHandler

class DentalHistoryPresenter(
    val apiService: ApiService,
    val statusListener: DentalHistoryView
) {

    private val tag = "VaccinationHistoryPresenter"

    fun fetchPreviousAppointments() {
        CoroutineScope(Dispatchers.IO).launch {
            // The Main block is inside the try, so an exception thrown by a view callback is also
            // reported through showError.
            try {
                val response = apiService.getPreviousDentalAppointments()
                withContext(Dispatchers.Main) {
                    if (response.message == "success") {
                        statusListener.onAppointmentsLoaded(response)
                    } else {
                        // A failed response with no error message gives the view no callback at
                        // all.
                        response.errorMessage?.let {
                            statusListener.showError(it)
                        }
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                withContext(Dispatchers.Main) {
                    statusListener.showError(ErrorHandler().toErrorMessage(ex))
                }
            }
        }
    }


    interface DentalHistoryView {
        fun onAppointmentsLoaded(apppointments: DentalDashboardResponse)
        fun showError(error: String)

    }
}
