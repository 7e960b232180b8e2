package com.ixbelio.android.pojo

/**
 * slots is nullable; callers must handle null as well as an empty list.
 */
data class SlotDetailsResponse(
    val message: String,
    val slots: List<com.ixbelio.android.pojo.SlotX>?,
    val status: Int
)
