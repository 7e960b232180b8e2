package com.ixbelio.android.pojo

/**
 * Equality uses all three strings, so the same fileUrl with a different type counts as a distinct
 * Document.
 */
data class Document(
    val fileUrl: String,
    val previewUrl: String,
    val type: String
)
