package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.GMCPolicyResponse
import com.ixbelio.android.model.SendECardToWhatsAppResponse
import com.ixbelio.android.model.myPolicy.OPDPolicyResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.ResponseBlockers
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class GetAllPoliciesViewModel(val apiService: ApiService) : ViewModel() {


    private val _getOPDPolicyDetailState = MutableStateFlow<NetworkResult<OPDPolicyResponse>>(NetworkResult.Empty())
    val getOPDPolicyDetailState: StateFlow<NetworkResult<OPDPolicyResponse>> = _getOPDPolicyDetailState.asStateFlow()

    /**
     * Has no replay, so an emission made while nothing is collecting is not delivered later.
     */
    var sendToWhatsAppState = MutableSharedFlow<NetworkResultNew<SendECardToWhatsAppResponse>>()

    private val _getGMCPolicyDetailState = MutableStateFlow<NetworkResult<Pair<GMCPolicyResponse, ResponseBlockers>>>(NetworkResult.Empty())
    val getGMCPolicyDetailState: StateFlow<NetworkResult<Pair<GMCPolicyResponse, ResponseBlockers>>> = _getGMCPolicyDetailState.asStateFlow()

    fun getGMCPolicyDetails(policyId: Int, memberId: Long) {
        viewModelScope.launch {
            // Reset to Empty first so collectors drop the previous policy's result while this one
            // loads.
            _getGMCPolicyDetailState.value = NetworkResult.Empty()
            try {
                val getPolicyDetail = apiService.getGMCPolicyDetails(policyId, memberId)
                // Runs only after the policy call returns. If either call throws, the catch block
                // below sets the state instead.
                val getBlockers = apiService.getBlockers(memberId.toInt())
                // The combined Value is published only when both calls report exactly "success";
                // this match is case-sensitive.
                if (getPolicyDetail.message == "success" && getBlockers.message == "success") {
                    _getGMCPolicyDetailState.value = NetworkResult.Value(
                        Pair(getPolicyDetail, getBlockers)
                    )
                } else {
                    // Both checks run, so when both responses carry an error message the blockers
                    // message overwrites the policy one. If neither has a message, the state stays
                    // Empty.
                    if (getPolicyDetail.errorMessage != null) _getGMCPolicyDetailState.value = NetworkResult.Detailed(getPolicyDetail.errorMessage)
                    if (getBlockers.errorMessage != null) _getGMCPolicyDetailState.value = NetworkResult.Detailed(getBlockers.errorMessage)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _getGMCPolicyDetailState.value =
                    NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }
    }

    fun getOPDPolicyDetails(policyId: Int, memberId: Long) {
        viewModelScope.launch {
            _getOPDPolicyDetailState.value = NetworkResult.Empty()
            try {
                val getPolicyDetail = apiService.getOPDPolicyDetails(policyId, memberId)
                if (getPolicyDetail.message == "success") {
                    _getOPDPolicyDetailState.value = NetworkResult.Value(
                        getPolicyDetail
                    )
                } else {
                    if (getPolicyDetail.errorMessage != null) _getOPDPolicyDetailState.value = NetworkResult.Detailed(getPolicyDetail.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _getOPDPolicyDetailState.value =
                    NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }
    }

    fun sendToWhatsApp() {
        viewModelScope.launch {
            sendToWhatsAppState.emit(NetworkResultNew.Empty())
            try {
                val response = apiService.sendClaimForWhatsApp()

                // Unlike the policy calls, the "success" check here ignores case.
                if (response.message.equals("success", ignoreCase = true)) {
                    sendToWhatsAppState.emit(NetworkResultNew.Value(response))
                } else {
                    if (response.errorMessage != null) {
                        sendToWhatsAppState.emit(
                            NetworkResultNew.Detailed(response.errorMessage)
                        )
                    }
                }
            } catch (e: Exception) {
                // Passes the exception message as is, which may be null.
                sendToWhatsAppState.emit(NetworkResultNew.Detailed(e.message))
            }
        }
    }

}
