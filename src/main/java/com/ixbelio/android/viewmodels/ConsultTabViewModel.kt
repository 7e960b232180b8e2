package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.ConsultTabCard
import com.ixbelio.android.model.Update
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.Blockers
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@Keep
class ConsultTabViewModel(private val apiService: ApiService, private val versionNumber: Int) :
    ViewModel() {

    var careTabDataHolder: MutableStateFlow<NetworkResult<CareTabData>> =
        MutableStateFlow(NetworkResult.Empty())

    /**
     * Loading starts as soon as the model is created, so observers need not trigger the first
     * fetch.
     */
    init {
        getAllCards()
    }

    fun getAllCards() {
        viewModelScope.launch {
            // Clears the earlier result before each fetch, so a refresh shows the empty state
            // instead of old cards.
            careTabDataHolder.value = NetworkResult.Empty()
            try {
                // Cards and blockers load one after the other, and a failure in either turns the
                // whole result into an error.
                val response = apiService.getCareTabCards()
                val responseBlockers = apiService.getBlockers(versionNumber)
                // Updates are optional: give up on them after one second
                val responseUpdates = withTimeoutOrNull(1000) { apiService.getCareTabUpdates() }
                val data =
                    CareTabData(response.console, responseBlockers.blockers, responseUpdates?.updates)
                careTabDataHolder.value = NetworkResult.Value(data)
            } catch (exception: Exception) {
                careTabDataHolder.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(exception))
            }
        }
    }

    @Keep
    data class CareTabData(
        var console: List<ConsultTabCard>,
        var blockers: Blockers,
        var updates: List<Update>?
    )
}
