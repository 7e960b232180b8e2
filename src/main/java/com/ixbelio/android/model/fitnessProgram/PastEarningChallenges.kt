package com.ixbelio.android.model.fitnessProgram

/**
 * isSelected is mutable and part of equals/hashCode, so toggling it changes equality.
 */
data class PastEarningChallenges(
    val monthName:String,
    val taskReward:Float,
    val tasks:List<Task>,
    val tasksCompleted:Int,
    val totalTasks:Int,
    var isSelected:Boolean=false
)
