package com.ixbelio.android.model.fitnessProgram

/**
 * Float rewards hold values like 0.1 only approximately; round them when displaying.
 */
data class PastMonth(
    val earnedTaskReward:Float,
    val month:String,
    val taskReward:Float
)
