package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class MyConsultViewModel(val apiService: ApiService) : ViewModel() {

    private val _myConsultationState = MutableStateFlow<NetworkResult<ResponseOnlineConsult>>(NetworkResult.Empty())
    val myConsultationState = _myConsultationState.asStateFlow()


    fun getConsults(relativeId : String) {
        viewModelScope.launch {
            // Empty is set before every request so collectors can treat it as loading; a repeated
            // call restarts from this state.
            _myConsultationState.value = NetworkResult.Empty()
            try {
                val response = apiService.getConsults(relativeId)
                // Only an exact, case-sensitive "success" counts; any other message with a null
                // errorMessage leaves the state at Empty.
                if (response.message == "success") {
                    _myConsultationState.value = NetworkResult.Value(response)
                } else if (response.errorMessage != null) {
                    _myConsultationState.value =
                        NetworkResult.Detailed(response.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _myConsultationState.value = NetworkResult.Detailed(e.message)
            }

        }
    }


}
