package com.ixbelio.akzo_reimbursement.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.ResponsePatient
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ErrorHandler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class ReimbursementViewModel(private var apiService: ApiService) : ViewModel() {

    /**
     * Starts as Empty so collectors get a value before any request.
     */
    private val _patientResponse = MutableStateFlow<NetworkResult<ResponsePatient>>(
        NetworkResult.Empty()
    )

    val patientResponse: StateFlow<NetworkResult<ResponsePatient>> =
        _patientResponse.asStateFlow()

    fun getPatient(memberID: Int?) {
        // Reset to Empty first so collectors drop the previous patient while this request runs.
        this._patientResponse.value = NetworkResult.Empty()
        viewModelScope.launch {
            try {
                var response = apiService.getPatient(memberID)

                // Only the exact, case-sensitive "success" counts. Anything else becomes an Error
                // carrying errorMessage, which may be null.
                if (response.message.equals("success")) {
                    _patientResponse.value = NetworkResult.Value(response)
                } else {
                    _patientResponse.value = NetworkResult.Detailed(response.errorMessage)
                }
            } catch (e: Exception) {
                // Any thrown exception becomes an Error state rather than escaping the coroutine.
                _patientResponse.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }
    }
}
