package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Both background colours are nullable, so readers must cope with either one missing.
 */
data class NextWorkout(
    val sessionId: Int,
    val sessionImg: String,
    val sessionTitle: String,
    val sessionUrl: String,
    val completionRatio: Float,
    val leftBackgroundColor: String?,
    val rightBackgroundColor: String?
): Serializable
