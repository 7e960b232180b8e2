package com.ixbelio.android.model.fitnessProgram

/**
 * iconUrl may be null; completed is an Int, not a Boolean.
 */
data class Task(
    val iconUrl: String?,
    val completed: Int,
    val title: String
)
