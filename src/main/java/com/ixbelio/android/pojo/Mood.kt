package com.ixbelio.android.pojo

/**
 * middle_mood_id is a separate Int from id; neither field is nullable.
 */
data class Mood(
    val id: Int,
    val mood_illustration: String,
    val mood_name: String,
    val mood_select_description: String,
    val mood_select_text: String,
    val middle_mood_id: Int
)
