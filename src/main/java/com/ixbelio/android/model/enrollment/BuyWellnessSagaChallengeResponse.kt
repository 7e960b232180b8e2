package com.ixbelio.android.model.enrollment

/**
 * Both strings are non-null here, unlike the nullable errorMessage in the sibling responses.
 */
data class BuyWellnessSagaChallengeResponse(
    val errorMessage:String,
    val message:String
)
