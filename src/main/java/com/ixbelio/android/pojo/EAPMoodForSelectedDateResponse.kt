package com.ixbelio.android.pojo

/**
 * result is a non-null list of EachDayMood entries; errorMessage may be null.
 */
data class EAPMoodForSelectedDateResponse(
    val message: String,
    val result: List<EachDayMood>,
    val errorMessage: String?
)
