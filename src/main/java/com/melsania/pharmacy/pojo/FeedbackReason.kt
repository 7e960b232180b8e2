package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class FeedbackReason(
    val reason: String,
    val reason_type: String
)
