package com.melsania.helper.room

import android.util.Log
import com.google.gson.JsonObject
import com.melsania.helper.model.FeedbackInfo
import com.melsania.helper.model.LabsFeedbackInfo
import com.melsania.helper.model.OfflineVerificationModel
import com.melsania.helper.model.SponsorInfo
import com.melsania.helper.model.SyncFlag
import com.melsania.helper.model.UserInfo
import results.FetchResult

/**
 * Delivers each parsed section to its own listener; a null section means that listener is not
 * called.
 */
class UserInfosNetworkResultContinuation(
    private val instance: RoomInstance,
    private val response: JsonObject, private val userInfo: UserInfo?, private val syncFlag: SyncFlag?, private val sponsorInfo: SponsorInfo?, private val feedbackInfo: FeedbackInfo?, private val labsFeedback: List<LabsFeedbackInfo>?, private val offlineVerification: OfflineVerificationModel?, private val userInfoListener: RoomInstance.UserInfoNetworkListener, private val syncFlagListener: RoomInstance.SyncFlagListener, private val sponsorInfoListener: RoomInstance.SponsorInfoListener, private val feedbackInfoListener: RoomInstance.FeedbackInfoListener, private val labsFeedbackListener: RoomInstance.LabsFeedbackListener, private val offlineVerificationListener: RoomInstance.OfflineVerificationListener
) {

    fun invokeSuspend() {

        // When built by UserInfosFromNetworkContinuation this check always passes, because that
        // class checks the same response first.
        if (instance.isSuccessResponse(response)) {
            userInfo?.let {
                userInfoListener.onUserInfoLoaded(
                    it,
                    FetchResult.SUCCESS
                )
            }
            syncFlag?.let {
                syncFlagListener.onSyncFlagLoaded(
                    it,
                    FetchResult.SUCCESS
                )
            }
            sponsorInfo?.let {
                sponsorInfoListener.onSponsorInfoLoaded(
                    it,
                    FetchResult.SUCCESS
                )
            }
            feedbackInfo?.let {
                feedbackInfoListener.onFeedbackInfoLoaded(
                    it,
                    FetchResult.SUCCESS
                )
            }
            labsFeedback?.let {
                // Logs the whole list, which can be long.
                Log.d("labsFeedback", labsFeedback.toString())

                labsFeedbackListener.onLabsFeedbackLoaded(
                    it,
                    FetchResult.SUCCESS
                )
            }
            // Only request_id is passed on, with no FetchResult.
            offlineVerification?.let {
                offlineVerificationListener.onCountChanged(
                    offlineVerification.request_id
                )
            }

        } else {

            // Only the user-info listener hears of the failure; the other listeners get no
            // callback.
            userInfoListener.onUserInfoLoaded(null, FetchResult.ERROR)

        }
    }
}
