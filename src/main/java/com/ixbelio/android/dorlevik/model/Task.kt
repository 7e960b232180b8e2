package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Java serialization fails at runtime unless Progress, Streak and every list element are
 * Serializable too.
 */
data class Task(
    val current: Float,
    val goal: Float,
    val logs: List<Log>?,
    val progress: Progress,
    val progressWeek: List<ProgressWeek>,
    val streak: Streak?,
    val type: String,
    val unit: String,
    val updatedOn: String
):Serializable
