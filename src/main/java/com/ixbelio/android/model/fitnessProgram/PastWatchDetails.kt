package com.ixbelio.android.model.fitnessProgram

/**
 * Goal start and end dates stay raw strings and are not parsed here.
 */
data class PastWatchDetails(
    val goalsEndsOn: String,
    val goalsStartFrom: String,
    val rewards: PastRewards,
    val taskStatus: PastTaskStatus,
    val watchImage: String,
    val watchName: String,
    val accountCredited:String,
)
