package com.ixbelio.android.model

/**
 * A read-only value; goalPercentage is its only fractional number, every other count is Int.
 */
data class LoggingCard(
    val vesselSize: Int,
    val addLabel: String,
    val removeLabel: String,
    val goal: Int,
    val goalLabel: String,
    val goalUnit: String,
    val vesselGoal: Int,
    val vesselGoalLabel: String,
    val goalPercentage: Double,
    val totalIntake: Int,
    val totalIntakeUnit: String,
    val totalIntakeLabel: String,
    val selectedVesselKey:String,
    val addVesselKey:String,
    val removeVesselKey:String,
)
