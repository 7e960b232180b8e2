package com.ixbelio.android.pojo

/**
 * As a data class, equality and copy() cover both moods and userName.
 */
data class EAPMood(
    val moods: List<Mood>,
    val userName: String
)
