package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Each amount pairs with its goal; workout and workoutGoal are nullable, the rest are not.
 */
data class Progress(
    val carbs: Float,
    val carbsGoal: Float,
    val fat: Float,
    val fatGoal: Float,
    val protein: Float,
    val proteinGoal: Float,
    val steps: Int,
    val stepsGoal: Int,
    val unit: String,
    val workout: Int?,
    val workoutGoal: Int?
): Serializable
