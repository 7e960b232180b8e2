package com.ixbelio.android.model.enrollment

/**
 * Request body that names the challenge to buy by its integer id.
 */
data class BuyWellnessSagaChallengeRequest(
    val challengeId:Int
)
