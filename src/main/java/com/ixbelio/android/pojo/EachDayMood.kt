package com.ixbelio.android.pojo

/**
 * created_at stays a String here; nothing in this class parses it into a date.
 */
data class EachDayMood(
    val id: Int,
    val mood_illustration: String,
    val mood_name: String,
    val parent_mood_id: Int,
    val mood_notes: String,
    val created_at: String
)
