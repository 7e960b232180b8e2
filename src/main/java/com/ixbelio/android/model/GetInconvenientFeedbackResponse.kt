package com.ixbelio.android.model

/**
 * Only errorMessage may be absent; data and message are required and non-null.
 */
data class GetInconvenientFeedbackResponse(val data: FeedbackData, val message: String, val errorMessage: String? = null)
