package com.ixbelio.android.presenter

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.ixbelio.android.model.ForeClosurePaymentConfirmResponse
import com.ixbelio.android.model.ForeclosureDetailsResponse
import com.ixbelio.android.model.insurePolicyLoan.OverDueAmountResponse
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.services.ApiService
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Each call launches on a new IO scope that no lifecycle cancels, so a request keeps running after
 * its screen is gone. Results reach LiveData through postValue because these coroutines are off
 * the main thread.
 */
class PaymentDetailsPresenter(apiService: ApiService) {

    var apiService: ApiService = apiService
        private set

    val foreClosureDetails = MutableLiveData<NetworkResult<ForeclosureDetailsResponse>>(NetworkResult.Empty())
    val foreClosurePaymentConfirm = MutableLiveData<NetworkResult<ForeClosurePaymentConfirmResponse>>(NetworkResult.Empty())
    val overDueAmount = MutableLiveData<NetworkResult<OverDueAmountResponse>>(NetworkResult.Empty())
    val overDuePaymentConfirm = MutableLiveData<NetworkResult<ForeClosurePaymentConfirmResponse>>(NetworkResult.Empty())

    // Loading flag for the detail fetches, exposed as a flow
    private val loadingFlow = MutableStateFlow(true)
    // Loading flag for the payment confirmations, exposed as Compose state
    private val isLoadingState = mutableStateOf(false)

    fun getForeClosureDetails(applicationId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // The flow starts as true, so collectors see loading even before the first fetch.
            // Every path of this block sets it back to false.
            loadingFlow.emit(true)
            // Clearing to Empty first keeps an earlier call's result from being shown again.
            // postValue can merge this with a fast later post, so observers may see only the final
            // value.
            foreClosureDetails.postValue(NetworkResult.Empty())

            try {
                val jsonObject = JsonObject().apply {
                    addProperty("applicationId", applicationId)
                }

                val response = apiService.getForeclosureDetails(jsonObject)

                // Only the exact message "success" counts as success. Any other message with a
                // null errorMessage posts nothing, so observers keep the Empty set above.
                if (response.message == "success") {
                    foreClosureDetails.postValue(NetworkResult.Value(response))
                } else if (response.errorMessage != null) {
                    foreClosureDetails.postValue(NetworkResult.Detailed(response.errorMessage))
                }

                loadingFlow.emit(false)

            } catch (e: Exception) {
                // Loading is cleared before the error is posted here, but after it in the other
                // handlers. Either way it ends as false.
                loadingFlow.emit(false)
                e.printStackTrace()
                foreClosureDetails.postValue(NetworkResult.Detailed(e.message))
            }
        }
    }

    fun confirmForeClosure(applicationId: Int, amount: Float) {

        CoroutineScope(Dispatchers.IO).launch {
            // Confirmations report loading through the Compose state read by isLoading, not
            // through observeLoading.
            setLoading(true)
            foreClosurePaymentConfirm.postValue(NetworkResult.Empty())
            try {
                val jsonObject = JsonObject().apply {
                    addProperty("applicationId", applicationId)
                    // The Float goes out as a JSON number next to the id, for example
                    // {"applicationId":12,"amount":2500.0}.
                    addProperty("amount", amount)
                }

                val response = apiService.foreClosurePaymentConfirm(jsonObject)

                if (response.message == "success") {
                    foreClosurePaymentConfirm.postValue(NetworkResult.Value(response))
                } else if (response.errorMessage != null) {
                    foreClosurePaymentConfirm.postValue(NetworkResult.Detailed(response.errorMessage))
                }

                setLoading(false)
            } catch (e: Exception) {
                e.printStackTrace()
                foreClosurePaymentConfirm.postValue(NetworkResult.Detailed(e.message))
                setLoading(false)
            }
        }
    }

    fun getOverDueAmountDetails(applicationId: Int) {

        CoroutineScope(Dispatchers.IO).launch {
            loadingFlow.emit(true)
            overDueAmount.postValue(NetworkResult.Empty())
            try {
                val jsonObject = JsonObject().apply {
                    addProperty("applicationId", applicationId)
                }
                val response = apiService.getOverDueAmountDetails(jsonObject)
                if (response.message == "success") {
                    overDueAmount.postValue(NetworkResult.Value(response))
                } else if (response.errorMessage != null) {
                    overDueAmount.postValue(NetworkResult.Detailed(response.errorMessage))
                }
                loadingFlow.emit(false)
            } catch (e: Exception) {
                e.printStackTrace()
                overDueAmount.postValue(NetworkResult.Detailed(e.message))
                loadingFlow.emit(false)
            }
        }
    }

    fun confirmOverDueAmount(applicationId: Int, amount: Float) {
        CoroutineScope(Dispatchers.IO).launch {
            setLoading(true)
            overDuePaymentConfirm.postValue(NetworkResult.Empty())
            try {
                val jsonObject = JsonObject().apply {
                    addProperty("applicationId", applicationId)
                    addProperty("amount", amount)
                }
                Log.d("mytag", "jsonObject: $jsonObject")

                val response = apiService.overDuePaymentConfirm(jsonObject)

                Log.d("mytag", "response: $response")

                if (response.message == "success") {
                    overDuePaymentConfirm.postValue(NetworkResult.Value(response))
                } else if (response.errorMessage != null) {
                    overDuePaymentConfirm.postValue(NetworkResult.Detailed(response.errorMessage))
                }
                setLoading(false)
            } catch (e: Exception) {
                e.printStackTrace()
                overDuePaymentConfirm.postValue(NetworkResult.Detailed(e.message))
                setLoading(false)
            }
        }

    }

    /**
     * This covers only confirmForeClosure and confirmOverDueAmount. The detail fetches report
     * through observeLoading.
     */
    val isLoading: Boolean
        get() = isLoadingState.value

    fun observeLoading(): StateFlow<Boolean> {
        return loadingFlow.asStateFlow()
    }

    fun setLoading(loading: Boolean) {
        isLoadingState.value = loading
    }

    fun trackUserActivity(trackUserActivityRequest: TrackUserActivityRequest) {


        // Failures are only printed, and the caller gets no result either way.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The response is not used
                val response = apiService.trackUserActivity(
                    trackUserActivityRequest
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
