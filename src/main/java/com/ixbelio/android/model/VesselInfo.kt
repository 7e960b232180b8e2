package com.ixbelio.android.model

/**
 * Only selected and position are mutable; position defaults to 0 when omitted.
 */
data class VesselInfo(
    val key: String,
    val value: Int,
    val unit: String,
    val label: String,
    val recommended: Boolean,
    var selected: Boolean,
    var position: Int = 0
)
