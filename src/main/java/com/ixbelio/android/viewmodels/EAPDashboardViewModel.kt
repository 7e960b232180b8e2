package com.ixbelio.android.viewmodels

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.network.EAP_API_Service
import com.ixbelio.android.pojo.EAPDashboardResponse
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class EAPDashboardViewModel(var apiService: EAP_API_Service) : ViewModel() {
    val TAG = EAPDashboardViewModel::class.java.simpleName

    val eapDashboardResponse =
        MutableLiveData<NetworkResult<EAPDashboardResponse>>(NetworkResult.Empty())


    fun  getEAPDashboard() {
        viewModelScope.launch {
            // Resets to Empty before each request so observers see the old result cleared while
            // loading.
            eapDashboardResponse.postValue(NetworkResult.Empty())
            // Results are set from the IO thread, so postValue is required; values posted before
            // the main thread runs are merged into the last.
            withContext(Dispatchers.IO) {
                try {
                    val response = apiService.getEAPDashboard(1800009462)

                    // Exact, case-sensitive match; any other message is reported through
                    // errorMessage.
                    if (response.message == "success") {
                        eapDashboardResponse.postValue(NetworkResult.Value(response))
                    } else {
                        eapDashboardResponse.postValue(NetworkResult.Detailed(response.errorMessage))
                    }

                } catch (e: Exception) {
                    Log.d(TAG, "Error occured:" + e.message)
                    eapDashboardResponse.postValue(NetworkResult.Detailed(e.message))
                }
            }
        }
    }
}
