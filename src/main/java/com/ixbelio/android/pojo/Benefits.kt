package com.ixbelio.android.pojo

/**
 * data holds the entries listed under header and may be empty.
 */
data class Benefits(
    val data: List<String>,
    val header: String
)
