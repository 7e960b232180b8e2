package com.melsania.pharmacy.dialog

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ErrorHandler
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.Addresse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Keep
class ChooseAddressViewModel(private val pharmacyApiService: ApiService) : ViewModel() {

    var allAddressOfUser: MutableList<Addresse> = ArrayList()
    var allAddressState:
            MutableStateFlow<NetworkResult<List<Addresse>>> = MutableStateFlow(NetworkResult.Empty())
    /**
     * Fetching starts at construction, so collectors first see Empty, then a Value or Detailed
     * result.
     */
    init {

        getAllAddress()
    }
     fun getAllAddress() {
        viewModelScope.launch {
            // Resets the state to Empty and clears the cached list, so a refetch never shows
            // addresses from the previous call.
            allAddressState.emit(NetworkResult.Empty())
            allAddressOfUser.clear()
            try {
                val allAddressResponse = pharmacyApiService.getDeliveryAddresses()
                // The check ignores case. Any message other than "success" is emitted as the error
                // detail.
                val status = allAddressResponse.message.lowercase()
                if (status!="success"){
                    allAddressState.emit(NetworkResult.Detailed(allAddressResponse.message))
                }else {
                    allAddressState.emit(NetworkResult.Value(allAddressResponse.addresses))
                    allAddressOfUser.clear()
                    // Keeps a copy of the latest successful list for callers that read it directly
                    // instead of collecting.
                    allAddressOfUser.addAll(allAddressResponse.addresses)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any thrown exception becomes a Detailed state carrying a readable message
                // instead of propagating.
                allAddressState.emit(NetworkResult.Detailed(ErrorHandler().toErrorMessage(e)))
            }
        }
    }

}
