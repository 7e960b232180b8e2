package com.ixbelio.android.model.fitnessProgram

/**
 * Earned and total reward for one past watch goal, both Float.
 */
data class PastRewards(
    val rewardEarned: Float,
    val totalReward: Float
)
