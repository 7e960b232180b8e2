package com.melsania.helper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of new-auth/login-info and new-auth/config, under the names RoomInstance reads; each part
 * is null when the response leaves it out.
 */
@Keep
class AccountInfo {
    @SerializedName("userInfo")
    var user: UserInfo? = null
    var config: Config? = null
    @SerializedName("gFitSync")
    var syncFlag: SyncFlag? = null
    @SerializedName("sponsorInfo")
    var sponsorAppInfo: SponsorInfo? = null
    var feedbackInfo: FeedbackInfo? = null
    @SerializedName("labsFeedback")
    var labFeedbacks: List<LabsFeedbackInfo>? = null
    @SerializedName("offlineRequestVerifications")
    var offlineVerification: OfflineVerificationModel? = null
    @SerializedName("healthGoals")
    var healthGoal: HealthGoal? = null
}
