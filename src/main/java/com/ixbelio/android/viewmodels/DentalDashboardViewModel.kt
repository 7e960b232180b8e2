package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.dental.DentalDashboardResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.ResponseBlockers
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.launch

@Keep
class DentalDashboardViewModel(
    var apiService: ApiService
):ViewModel() {
    val dashboardResponse:MutableLiveData<NetworkResult<Pair<DentalDashboardResponse,ResponseBlockers>>> = MutableLiveData(NetworkResult.Empty())

    fun getDashboard(id:Int){
        viewModelScope.launch {
            dashboardResponse.value = NetworkResult.Empty()
            try {
                val dashboardResp = apiService.getDentalDashboardDetails()
                // The calls run one after the other, and blockers are requested only if the
                // dashboard call did not throw.
                val blockers = apiService.getBlockers(id)
                if(dashboardResp.message == "success" && blockers.message == "success"){
                    dashboardResponse.value = NetworkResult.Value(Pair(dashboardResp,blockers))
                }else{
                    // Only the dashboard's errorMessage is reported; if it is null, as when only
                    // blockers failed, the state stays Empty.
                    if (dashboardResp.errorMessage != null) {
                        dashboardResponse.value = NetworkResult.Detailed(dashboardResp.errorMessage)
                    }
                }

            }catch (e: Exception){
                e.printStackTrace()
                dashboardResponse.value = NetworkResult.Detailed(e.message)
            }
        }
    }
}
