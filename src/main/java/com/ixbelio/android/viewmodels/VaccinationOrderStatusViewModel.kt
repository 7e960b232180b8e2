package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.VaccinationOrderStatusResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class VaccinationOrderStatusViewModel(var apiService: ApiService, var orderId: Int) : ViewModel() {
    private val _isRefreshing = MutableStateFlow(false)
    val postDateHolder =
        MutableLiveData<NetworkResult<VaccinationOrderStatusResponse>>(NetworkResult.Empty())
    val cancelAppointmentHolder =
        MutableLiveData<NetworkResult<String?>>(NetworkResult.Empty())

    var showCancelAppointmentDialogVisibility by mutableStateOf(false)
    var progressDialogVisibility by mutableStateOf(false)

    /**
     * Loads the order once when the ViewModel is created.
     */
    init {
        getOrderStatus(orderId)
    }

    /**
     * The parameter shadows the property, so a caller may refresh a different order.
     */
    fun getOrderStatus(orderId: Int) {
        viewModelScope.launch {
            _isRefreshing.emit(true)
            postDateHolder.postValue(NetworkResult.Empty())

            try {
                val response = apiService.getOrderDetailsNew(orderId)
                if (response.message == "success") {
                    postDateHolder.postValue(NetworkResult.Value(response))
                } else {
                    if (response.errorMessage != null) {
                        postDateHolder.postValue(NetworkResult.Detailed(response.errorMessage))
                    }
                }
                // Refreshing is cleared on both the normal and the exception path.
                _isRefreshing.emit(false)
            } catch (e: Exception) {
                e.printStackTrace()
                postDateHolder.postValue(NetworkResult.Detailed(e.message))
                _isRefreshing.emit(false)
            }
        }
    }

    fun cancelVaccinationAppointment() {
        viewModelScope.launch {
            // Closes the confirmation dialog before the progress dialog opens.
            showCancelAppointmentDialogVisibility = false
            progressDialogVisibility = true
            cancelAppointmentHolder.postValue(NetworkResult.Empty())

            try {
                val response = apiService.cancelAppointments(orderId)

                if (response.message == "success") {
                    // refresh the order Status
                    getOrderStatus(orderId)
                    cancelAppointmentHolder.postValue(NetworkResult.Value(null))
                } else {
                    // Unlike the status request, this posts even when errorMessage is null.
                    cancelAppointmentHolder.postValue(NetworkResult.Detailed(response.errorMessage))
                }
            } catch (e: Exception) {
                cancelAppointmentHolder.postValue(NetworkResult.Detailed(e.message))
            }

            // Reached after success or failure, since the catch absorbs request exceptions.
            progressDialogVisibility = false
        }
    }

    fun isRefreshing(): StateFlow<Boolean> = _isRefreshing.asStateFlow()
}
