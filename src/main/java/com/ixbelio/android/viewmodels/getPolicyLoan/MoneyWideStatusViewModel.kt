package com.ixbelio.android.viewmodels.getPolicyLoan

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.insurePolicyLoan.StatusTimelineMWModel
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the status timeline for one application as soon as it is created; isRefreshing is true for
 * the length of each request.
 */
@Keep
class MoneyWideStatusViewModel(
    val apiService: ApiService,
    val applicationId: Int
) : ViewModel() {
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean>
        get() = _isRefreshing.asStateFlow()
    val getStatusTimelineState = MutableLiveData<NetworkResult<StatusTimelineMWModel>>(
        NetworkResult.Empty()
    )

    init {
        getStatusTimeLine(applicationId)
    }

    fun getStatusTimeLine(applicationId: Int) {
        viewModelScope.launch {
            _isRefreshing.emit(true)
            // Reset to Empty before each request. A null response, or one without "success" and
            // without errorMessage, leaves the state Empty.
            getStatusTimelineState.value = NetworkResult.Empty()
            try {
                val statusTimelineModel: StatusTimelineMWModel? = apiService.statusTimeline(applicationId)
                if (statusTimelineModel?.message == "success") {
                    getStatusTimelineState.value = NetworkResult.Value(statusTimelineModel)
                } else if (statusTimelineModel?.errorMessage != null) {
                    getStatusTimelineState.value = NetworkResult.Detailed(statusTimelineModel.errorMessage)
                }
                _isRefreshing.emit(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any thrown exception ends as Detailed with its message, which may be null.
                getStatusTimelineState.value = NetworkResult.Detailed(e.message)
                _isRefreshing.emit(false)
            }
        }
    }
}
