package com.ixbelio.android.model

/**
 * All fields are non-null; the counts are plain Int with no range enforced.
 */
data class TrackerActivityData(
    val fitMin: Int,
    val fitSession: Int,
    val fitnesCountDays: Int,
    val image: String,
    val mindCountDays: Int,
    val mindSession: Int,
    val podMin: Int,
    val mindStreakCOunt: Int,
    val fitStreakCount: Int,
    val notes: String
)
