package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * rewardsEarned and totalRewards are both Float, so fractional amounts are kept.
 */
data class Rewards(
    val rewardsEarned: Float,
    val totalRewards: Float
)
