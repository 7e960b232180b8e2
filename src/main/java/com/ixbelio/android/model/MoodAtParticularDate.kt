package com.ixbelio.android.model

/**
 * [dateString] - for which day this info is related (ex - April 7h, 2022)
 * [moodNotes] - notes for that particular day
 * [overallMoodImage] - overall mood for that particular day
 */
data class MoodAtParticularDate(
    var dateString: String,
    var moodNotes: List<MoodNotes>,
    var overallMoodImage: String
)
