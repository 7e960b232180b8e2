package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * All fields are non-null and read-only, so changing one needs copy().
 */
data class WatchDetails(
    val monthChallenge: String,
    val rewards: Rewards,
    val taskStatus: TaskStatus,
    val upcomingTasksUrl: String,
    val watchImageURL: String,
    val watchName: String
)
