package com.ixbelio.android.model.fitnessProgram

/**
 * Count of completed tasks, paired with the total task count.
 */
data class PastTaskStatus(
    val completeTask: Int,
    val totalTasks: Int
)
