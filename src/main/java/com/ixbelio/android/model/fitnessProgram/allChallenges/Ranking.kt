package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * Each entry pairs a userId with its rank and step total as Ints.
 */
data class Ranking(
    val profilePicUrl: String,
    val rank: Int,
    val totalSteps: Int,
    val userId: Int,
    val userName: String
)
