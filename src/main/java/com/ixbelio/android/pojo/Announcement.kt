package com.ixbelio.android.pojo

/**
 * bg_color and text_color stay plain strings; nothing here checks their format.
 */
data class Announcement(
    val bg_color: String,
    val image: String,
    val know_more: KnowMore,
    val text: String,
    val text_color: String
)
