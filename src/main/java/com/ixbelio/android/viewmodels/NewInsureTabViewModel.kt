package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.myPolicy.Section
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Keep
class NewInsureTabViewModel(private var apiService: ApiService, private val appVersion: Long) :
    ViewModel() {
    val getAllPoliciesState =
        MutableStateFlow<NetworkResult<List<Section>>>(NetworkResult.Empty())

    /**
     * Loading starts as soon as the model is built, so the first collector sees Empty followed by
     * the result.
     */
    init {
        getAllPolicies()
    }

    fun getAllPolicies() {
        viewModelScope.launch {
            getAllPoliciesState.value = NetworkResult.Empty()
            try {
                val response = apiService.getAllPolicies(appVersion)
                if (response.message == "success") {
                    getAllPoliciesState.value = NetworkResult.Value(response.sections)
                } else if (response.errorMessage != null) {
                    getAllPoliciesState.value = NetworkResult.Detailed(response.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions are turned into text by ErrorHandler, while server-side failures pass
                // errorMessage through unchanged.
                getAllPoliciesState.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }
    }
}
