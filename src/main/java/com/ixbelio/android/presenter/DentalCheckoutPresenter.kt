package com.ixbelio.android.presenter

import androidx.lifecycle.MutableLiveData
import com.ixbelio.android.model.dental.DentalCheckoutResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DentalCheckoutPresenter(val apiService: ApiService) {

    /**
     * Starts as Empty so observers get a value before the first fetch.
     */
    val checkoutResult = MutableLiveData<NetworkResult<DentalCheckoutResponse>>(NetworkResult.Empty())
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean>
        get() = loadingState.asStateFlow()

    fun fetchCheckoutPrice(couponId: Int, pricingId: Int?) {
        CoroutineScope(Dispatchers.IO).launch {

            // Reset to Empty before each request so a previous result is not shown while loading.
            // postValue is needed because this runs off the main thread.
            checkoutResult.postValue(NetworkResult.Empty())
            loadingState.emit(true)

            try {
                val response = apiService.getDentalCheckoutPricing(couponId, pricingId)

                // Any message other than "success" becomes Detailed with the server's
                // errorMessage, which may be null.
                if (response.message == "success") {
                    // Success case
                    checkoutResult.postValue(NetworkResult.Value(response))
                } else {
                    // API returned success but message is not "success" (business logic error)
                    checkoutResult.postValue(NetworkResult.Detailed(response.errorMessage))
                }
                loadingState.emit(false)
            } catch (e: Exception) {
                // Network error or other exceptions
                e.printStackTrace()
                // Thrown exceptions take the same Detailed shape as server errors, so observers
                // handle one error case.
                checkoutResult.postValue(NetworkResult.Detailed(ErrorHandler().toErrorMessage(e)))

                loadingState.emit(false)
            }
        }
    }
}
