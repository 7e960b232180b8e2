package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.GetInconvenientFeedbackResponse
import com.ixbelio.android.model.SelectReasonRequest
import com.ixbelio.android.model.SelectReasonResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class GetFeedbackViewModel(val apiService: ApiService) : ViewModel() {
    private val _getInconvenienceRequestState = MutableStateFlow<NetworkResult<GetInconvenientFeedbackResponse>>(NetworkResult.Empty())
    val getInconvenienceRequestState: StateFlow<NetworkResult<GetInconvenientFeedbackResponse>> = _getInconvenienceRequestState.asStateFlow()
    /**
     * This flow has no replay or buffer. A result emitted while nothing is collecting is lost, and
     * emit suspends until every collector receives it.
     */
    var markFeedbackState = MutableSharedFlow<NetworkResult<SelectReasonResponse>>()

    fun getInconvenienceList(feedbackId: Int) {
        viewModelScope.launch {
            // The state stays Empty if the message is not "success" and errorMessage is null.
            _getInconvenienceRequestState.value = NetworkResult.Empty()
            try {
                val inconvenienceFeedbackResponse = apiService.getFeedbackRequest(feedbackId)
                if (inconvenienceFeedbackResponse.message == "success") {
                    _getInconvenienceRequestState.value =
                        NetworkResult.Value(inconvenienceFeedbackResponse)
                } else if (inconvenienceFeedbackResponse.errorMessage != null) {
                    _getInconvenienceRequestState.value =
                        NetworkResult.Detailed(inconvenienceFeedbackResponse.errorMessage)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _getInconvenienceRequestState.value = NetworkResult.Detailed(ex.message)
            }
        }
    }

    fun submitFeedback(reason: String, id: Int) {
        viewModelScope.launch {
            // Empty is emitted first as a loading signal. If neither branch below matches, no
            // result follows it.
            markFeedbackState.emit(NetworkResult.Empty())
            try {
                val feedbackReason = SelectReasonRequest(reason)
                val feedbackReasonGuid = apiService.selectReason(feedbackReason, id)

                // This check ignores case, unlike the exact match in getInconvenienceList.
                if (feedbackReasonGuid.message.equals("success",true)) {
                    markFeedbackState.emit(NetworkResult.Value(feedbackReasonGuid))
                } else if (feedbackReasonGuid.errorMessage != null) {
                    markFeedbackState.emit(NetworkResult.Detailed(feedbackReasonGuid.errorMessage))
                }
            }catch (e : Exception){
                // The exception message can be null. Unlike getInconvenienceList, the stack trace
                // is not printed here.
                markFeedbackState.emit(NetworkResult.Detailed(e.message))
            }
        }
    }
}
