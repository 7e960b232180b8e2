package com.ixbelio.android.pojo

/**
 * The numeric duration and duration_text are stored separately; nothing here keeps them
 * consistent.
 */
data class DataXX(
    val background_color: String,
    val duration: Int,
    val duration_text: String,
    val text: String
)
