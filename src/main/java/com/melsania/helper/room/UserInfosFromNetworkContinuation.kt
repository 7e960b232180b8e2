package com.melsania.helper.room

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.melsania.helper.model.FeedbackInfo
import com.melsania.helper.model.LabsFeedbackInfo
import com.melsania.helper.model.OfflineVerificationModel
import com.melsania.helper.model.SponsorInfo
import com.melsania.helper.model.SyncFlag
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfosFromNetworkContinuation(
    private val service: ApiService,
    private val userId: Int,
    private val instance: RoomInstance,
    private val userInfoListener: RoomInstance.UserInfoNetworkListener,
    private val syncFlagListener: RoomInstance.SyncFlagListener,
    private val sponsorInfoListener: RoomInstance.SponsorInfoListener,
    private val feedbackInfoListener: RoomInstance.FeedbackInfoListener,
    private val labsFeedbackListener: RoomInstance.LabsFeedbackListener,
    private val offlineVerificationListener: RoomInstance.OfflineVerificationListener
) {

    /**
     * Does nothing when the response is not a success, so no listener hears of that failure.
     */
    suspend fun invokeSuspend() {
        val response = service.getUserInfos(userId)

        if (instance.isSuccessResponse(response)) {
            val userInfoObject = response.get("userInfo");
            var userInfo: UserInfo? = null
            // Each section is parsed on its own; a failure is recorded to Crashlytics and leaves
            // that value null, so its listener is later skipped.
            try {
                userInfo = Gson().fromJson(userInfoObject, UserInfo::class.java)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // fitbitUser is set only when userInfo parsed; a failed parse leaves nothing to
            // update.
            userInfo?.run {
                fitbitUser = response.get("fitbitUser").asBoolean
            }
            userInfo?.run {
                excludeChatElements?.let {
                    convertExcludeChatElementsArrayToString(it)
                }
            }
            val feedbackInfoObj = response.get("feedbackInfo");
            var feedbackInfo: FeedbackInfo? = null
            try {
                feedbackInfo = Gson().fromJson(feedbackInfoObj, FeedbackInfo::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            val syncFlagObject = response.get("gFitSync")
            var syncFlag: SyncFlag? = null
            try {
                syncFlag = Gson().fromJson(syncFlagObject, SyncFlag::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            val sponsorInfoObj = response.get("sponsorInfo");
            var sponsorInfo: SponsorInfo? = null
            try {
                sponsorInfo = Gson().fromJson(sponsorInfoObj, SponsorInfo::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            val verificationObj = response.get("offlineRequestVerifications");
            var offlineVerification: OfflineVerificationModel? = null
            try {
                offlineVerification =
                    Gson().fromJson(verificationObj, OfflineVerificationModel::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Unlike the sections above, this parse has no try, so a malformed labsFeedback throws
            // out of invokeSuspend and no listener is called.
            val labsFeedbackType = UserInfosLabsFeedbackTypeToken().type
            val labsFeedbackInfo = Gson().fromJson<List<LabsFeedbackInfo>>(
                response.get("labsFeedback"),
                labsFeedbackType
            )

            // Hand the parsed results to the listeners on the main thread
            withContext(Dispatchers.Main) {
                UserInfosNetworkResultContinuation(
                    instance, response,
                    userInfo, syncFlag,
                    sponsorInfo, feedbackInfo, labsFeedbackInfo,
                    offlineVerification, userInfoListener,
                    syncFlagListener, sponsorInfoListener,
                    feedbackInfoListener, labsFeedbackListener,
                    offlineVerificationListener
                ).invokeSuspend()
            }


        }
    }
}
