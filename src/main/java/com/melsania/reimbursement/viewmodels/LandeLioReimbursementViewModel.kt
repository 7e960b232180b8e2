package com.melsania.reimbursement.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ErrorHandler
import com.melsania.reimbursement.model.CreateLandeLioRequest
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.model.SearchPrePostUsersResponse
import com.melsania.reimbursement.model.SubmitClaim
import com.melsania.reimbursement.network.ApiService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class LandeLioReimbursementViewModel(
    private val apiService: ApiService,
    claimId: Int,
    tpa: String
) : ViewModel() {
    /**
     * State flow keeps the latest search result for late collectors. The shared flows below keep
     * nothing, so values emitted with no subscriber are lost.
     */
    private val _searchUsersState: MutableStateFlow<NetworkResult<SearchPrePostUsersResponse>> =
        MutableStateFlow(NetworkResult.Empty())
    val searchUsersState = _searchUsersState.asStateFlow()
    private val _landeLioStatusState: MutableSharedFlow<NetworkResult<ResponseIpdClaimStatus>> =
        MutableSharedFlow()

    val landeLioStatusState = _landeLioStatusState.asSharedFlow()

    var submitClaimState: MutableSharedFlow<NetworkResultNew<SubmitClaim>> =
        MutableSharedFlow()
    /**
     * These defaults are overwritten in init by the constructor arguments.
     */
    var claimId: Int = 1
    var tpa: String = ""

    init {
        this.claimId = claimId
        this.tpa = tpa
        // Status is fetched at creation only for ids above 1 and a tpa other than "paramount".
        if (this.claimId>1 && this.tpa!="paramount")
            getClaimStatus()

    }

    fun getClaimStatus() {
        viewModelScope.launch {
            _landeLioStatusState.emit(NetworkResult.Empty())

            try {
                val response = apiService.getClaimStatus(claimId)
                // Exact, case-sensitive compare, unlike the ignoreCase check in submitClaimState.
                if (response.message == "success") {
                    _landeLioStatusState.emit(NetworkResult.Value(response))
                } else if (response.errorMessage != null) {
                    _landeLioStatusState.emit(NetworkResult.Detailed(response.errorMessage))
                }
            } catch (e: Exception) {
                _landeLioStatusState.emit(NetworkResult.Detailed(ErrorHandler().toErrorMessage(e)))
            }
        }
    }

    fun searchPrePostUsers() {
        // Set before launching, so collectors see Empty at once, even before the request starts.
        _searchUsersState.value = NetworkResult.Empty()

        viewModelScope.launch {
            try {
                val response = apiService.searchLandeLioUsers()
                if (response.message == "success") {
                    _searchUsersState.value = NetworkResult.Value(response)
                } else if (response.errorMessage != null) {
                    _searchUsersState.value = NetworkResult.Detailed(response.errorMessage)
                }
            } catch (e: Exception) {
                _searchUsersState.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }
    }

    fun submitClaimState(createLandeLioRequest: CreateLandeLioRequest) {
        viewModelScope.launch {
            submitClaimState.emit(NetworkResultNew.Empty())
            try {

                val response = apiService.createLandeLio(createLandeLioRequest)
                if (response.message.equals("success", true)) {
                    submitClaimState.emit(NetworkResultNew.Value(response))
                } else if (response.errorMessage != null) {
                    submitClaimState.emit(NetworkResultNew.Detailed(response.errorMessage))
                }

            } catch (e: Exception) {
                // Uses the raw exception message, which may be null, not ErrorHandler as the other
                // two calls do.
                submitClaimState.emit(NetworkResultNew.Detailed(e.message))
            }
        }
    }

}
