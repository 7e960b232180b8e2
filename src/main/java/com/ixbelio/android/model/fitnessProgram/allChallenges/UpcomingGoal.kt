package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * Here taskData is a plain String, unlike the TaskData object that Task holds.
 */
data class UpcomingGoal(
    val challengeStartDate: String,
    val rewardMessage: String,
    val taskData: String,
    val taskFrequency: String,
    val taskName: String,
    val taskType: String
)
