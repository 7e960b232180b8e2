package com.ixbelio.android.model

/**
 * Only errorMessage is nullable; data, message and cards are declared non-null.
 */
data class TrackerActivityResponse(
    val data: TrackerActivityData,
    val message: String,
    val errorMessage: String?,
    val cards: List<TrackerCard>
)
