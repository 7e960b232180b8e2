package com.ixbelio.android.model

/**
 * [title] - title of the notes entered
 * [description] - notes
 * [image] - image displayed against each note
 * [timeStamp] - time of the day
 */
data class MoodNotes(
    val title: String,
    val description: String,
    val timeStamp: String,
    val image: String
)
