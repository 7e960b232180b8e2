package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class Progress(
    val active: Boolean,
    val askFeedback: Boolean,
    val dateTime: String,
    val description: String,
    val feedbackReasons: List<FeedbackReason>,
    val label: String,
    val reviewComment: String,
    val reviewReason: List<String>,
    val reviewStar: Int,
    val showDetails: Boolean,
    val statusTitle: String,
    val cancelReason: String,
    val items: List<Item>?,
    val invalid_reason: String?,
    val cartId: Int,
)
