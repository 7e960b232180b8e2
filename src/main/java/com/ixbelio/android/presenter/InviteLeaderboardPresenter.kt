package com.ixbelio.android.presenter

import com.ixbelio.android.LeaderboardResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads a challenge leaderboard for InviteLeaderBoardActivity: the sign-up challenge's board for
 * type "signUp", the referral (OPD) board otherwise. The result or the error message reaches the
 * listener on the main thread.
 */
class InviteLeaderboardPresenter(
    val apiService: ApiService,
    val statusListener: StatusListener
) {

    fun getInviteStatus(challengeName: String, type: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = if (type == "signUp") {
                    apiService.getSignUpLeaderboardStatus(challengeName)
                } else {
                    apiService.getInviteStatus(challengeName)
                }
                statusListener.onStatusLoaded(response)
            } catch (e: Exception) {
                statusListener.onError(ErrorHandler().parseException(e))
            }
        }
    }

    interface StatusListener {
        fun onError(message: String)
        fun onStatusLoaded(response: LeaderboardResponse)
    }
}
