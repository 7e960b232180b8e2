package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * Holds two plain counts; nothing here keeps completeTask within totalTask.
 */
data class TaskStatus(
    val completeTask: Int,
    val totalTask: Int
)
