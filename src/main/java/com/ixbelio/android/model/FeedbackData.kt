package com.ixbelio.android.model

/**
 * Data class, so equality and copy() cover all three fields, including requestDetails.
 */
data class FeedbackData(
    val canMarkInconvenient: Boolean,
    val inconvenienceReasons: List<String>,
    val requestDetails: RequestDetails,
)
