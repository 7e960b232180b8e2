package com.ixbelio.android.pojo

/**
 * Not a data class, so equals compares identity; errorMessage stays mutable.
 */
class OnlineConsultationFeedbackResponse(
    val message: String,
    var errorMessage: String?
) {
}
