package com.ixbelio.android.model

import com.melsania.helper.model.FeedbackInfo
import com.melsania.helper.model.LabsFeedbackInfo
import com.melsania.helper.model.OfflineVerificationModel
import com.melsania.helper.model.SyncFlag
import com.melsania.helper.model.UserInfo

/**
 * Only errorMessage is declared nullable; every other field is typed non-null, so callers read
 * them without null checks.
 */
data class LoginInfoResponse(
    val message: String,
    val errorMessage: String?,
    val userInfo: UserInfo,
    val fitbitUser: Boolean,
    val feedbackInfo: FeedbackInfo,
    val gFitSync: SyncFlag,
    val offlineRequestVerifications: OfflineVerificationModel,
    val labsFeedback: List<LabsFeedbackInfo>
)
