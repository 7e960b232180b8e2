package com.ixbelio.android.model

/**
 * Every field is non-null and has no default, so all are required.
 */
data class Guidelines(
    val disclaimer: String,
    val fileUrl: String,
    val id: Int,
    val subtext: String,
    val title: String,
    val header:String
)
