package com.ixbelio.android.dorlevik.model

/**
 * Not Serializable, so it cannot be written by Java serialization; equality compares all five
 * fields.
 */
data class TimeLine(
    val header: String,
    val label: String,
    val targets: List<TargetX>,
    val title: String,
    val current:Boolean
)
