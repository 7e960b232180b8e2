package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.enrollment.BuyWellnessSagaChallengeRequest
import com.ixbelio.android.model.enrollment.BuyWellnessSagaChallengeResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Keep
class BuyWellnessSagaChallengeViewModel(val apiService: ApiService) : ViewModel() {

    /**
     * With no replay, results emitted before a collector subscribes are lost.
     */
    var buyWellnessChallengeState =
        MutableSharedFlow<NetworkResultNew<BuyWellnessSagaChallengeResponse>>()


    fun buyWellnessChallenge(buyWellnessSagaRequest: BuyWellnessSagaChallengeRequest) {

        viewModelScope.launch {

            // Empty goes out first so collectors can clear the previous result.
            buyWellnessChallengeState.emit(NetworkResultNew.Empty())

            try {

                val response = apiService.buyWellnessSagaChallenge(buyWellnessSagaRequest)

                // Matches "success" ignoring case.
                if (response.message.equals("success", true)) {
                    buyWellnessChallengeState.emit(NetworkResultNew.Value(response))
                } else {
                    // A failed response with no errorMessage emits nothing after Empty.
                    response.errorMessage?.let {
                        buyWellnessChallengeState.emit(NetworkResultNew.Detailed(it))
                    }
                }
            } catch (e: Exception) {
                // Network or parsing exceptions become a readable Detailed message.
                buyWellnessChallengeState.emit(NetworkResultNew.Detailed(ErrorHandler().toErrorMessage(e)))
            }
        }
    }
}
