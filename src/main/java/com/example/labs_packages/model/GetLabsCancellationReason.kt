package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Only errorMessage may be null; message and userCancelReasonList must always be present.
 */
@Keep
data class GetLabsCancellationReason(
    val message: String,
    val userCancelReasonList: List<UserCancelReason>,
    val errorMessage: String?
)
