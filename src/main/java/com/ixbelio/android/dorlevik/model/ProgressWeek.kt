package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Serializable works because every field is a String, Int or Boolean.
 */
data class ProgressWeek(
    val day: String,
    val steps: Int,
    val stepsGoal: Int,
    val workout: Int,
    val workoutGoal: Int,
    val goalStepBurnCompleted: Boolean,
    val goalWorkoutBurnCompleted: Boolean
): Serializable
