package com.ixbelio.android.pojo

/**
 * One header with its text lines; nothing here stops data from being empty.
 */
data class PointsToNote(
    val data: List<String>,
    val header: String
)
