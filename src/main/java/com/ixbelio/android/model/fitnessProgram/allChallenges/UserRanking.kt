package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * rewardEarned is the only mutable, nullable field, so it can be set after construction.
 */
data class UserRanking(
    val profilePicUrl: String,
    val rank: Int,
    val totalSteps: Int,
    val userId: Int,
    val userName: String,
    var rewardEarned: Float?
)
