package com.ixbelio.android.pojo

/**
 * All five fields are non-null; equality compares every field, including both share messages.
 */
data class DataX(
    val bookmark: Boolean,
    val service: Service,
    val share_message_email: String,
    val share_message_text: String,
    val text: String
)
