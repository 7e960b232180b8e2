package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.GetPrescriptionGuidelineResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class OpdPrescriptionGuidelinesViewModel(
    val apiService: ApiService
) : ViewModel() {

    private val _getOPDPrescGuidelinesState =
        MutableStateFlow<NetworkResult<GetPrescriptionGuidelineResponse>>(NetworkResult.Empty())
    val getOPDPrescGuidelinesState =
        _getOPDPrescGuidelinesState.asStateFlow()

    fun getOPDPrescriptionGuidelines(appointmentId: Int) {
        viewModelScope.launch {
            // Cleared first so the previous appointment's outcome isn't shown while this call
            // runs.
            _getOPDPrescGuidelinesState.value = NetworkResult.Empty()
            try {
                val result = apiService.getPrescriptionGuidelines(appointmentId)
                // Only a message of exactly "success" counts as a result. Any other reply with a
                // null errorMessage leaves the state at Empty.
                if (result.message == "success") {
                    _getOPDPrescGuidelinesState.value = NetworkResult.Value(result)
                } else if (result.errorMessage != null){
                    _getOPDPrescGuidelinesState.value = NetworkResult.Detailed(result.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // e.message can be null, so Detailed may carry no text.
                _getOPDPrescGuidelinesState.value = NetworkResult.Detailed(e.message)
            }
        }
    }
}
