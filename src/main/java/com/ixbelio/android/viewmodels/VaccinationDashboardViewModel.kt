package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.VaccinationDashboardResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.launch

@Keep
class VaccinationDashboardViewModel(var apiService: ApiService) : ViewModel() {

    val dashboardResponse =
        MutableLiveData<NetworkResult<VaccinationDashboardResponse>>(NetworkResult.Empty())

    fun getDashboard() {
        viewModelScope.launch {
            // Resetting to Empty first lets observers show a loading state for each new request.
            dashboardResponse.postValue(NetworkResult.Empty())

            try {
                val response = apiService.getVaccinationDashboard()
                if (response.message == "success") {
                    dashboardResponse.postValue(NetworkResult.Value(response))
                } else {
                    // A failed response without errorMessage posts nothing, so observers stay on
                    // Empty.
                    if (response.errorMessage != null) {
                        dashboardResponse.postValue(NetworkResult.Detailed(response.errorMessage))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception message may be null.
                dashboardResponse.postValue(NetworkResult.Detailed(e.message))
            }
        }
    }
}
