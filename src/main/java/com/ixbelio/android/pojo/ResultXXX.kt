package com.ixbelio.android.pojo

/**
 * All three fields are strings, including parentMoodId, so ids compare as text.
 */
data class ResultXXX(
        val parentMoodId: String,
        val primaryMood: String,
        val secondaryMood: String
)
