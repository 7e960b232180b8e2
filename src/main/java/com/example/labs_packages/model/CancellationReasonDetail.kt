package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * opsCancelReasonId is required, while otherReasonText may be null.
 */
@Keep
data class CancellationReasonDetail(
    val otherReasonText: String?,
    val opsCancelReasonId: Int
)
