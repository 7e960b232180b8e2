package com.ixbelio.android.presenter

import com.ixbelio.android.model.OfflineConsultationHospital
import com.ixbelio.android.services.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HospitalListPresenter(
    val apiService: ApiService,
    val statusListener: HospitalListCallback,
) {

    fun getHospitals(
        latitude: Double,
        longitude: Double,
        radius: Int?,
        search: String?,
        page: Int,
    ) {
        // Each call launches in a fresh scope on the IO dispatcher, so the request runs off the
        // main thread and this class never cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.getHospital(latitude, longitude, radius, page, search)

                // Results are handed to the listener on the main thread
                withContext(Dispatchers.Main) {
                    // Only the exact message "success" counts as success; any other value goes to
                    // the error branch.
                    if (response.message == "success") {
                        statusListener.onHospitalsLoaded(response.centers)
                    } else {
                        // A failed response without an errorMessage produces no callback at all.
                        response.errorMessage?.let {
                            statusListener.onHospitalsError(it)
                        }
                    }
                }

            } catch (e: Exception) {
                statusListener.onHospitalsError(e.message.toString())
            }
        }
    }

    interface HospitalListCallback {
        fun onHospitalsLoaded(hospitalList: List<OfflineConsultationHospital>)
        fun onHospitalsError(message: String)
    }
}
