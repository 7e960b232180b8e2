package com.ixbelio.android.dorlevik.model

/**
 * Equality also compares text and colours, so two options sharing optionId can still differ.
 */
data class VideoOption(
    val optionId: Int,
    val text: String,
    val subText: String,
    val backgroundColor: String,
    val img: String
)
