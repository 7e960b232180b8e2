package com.ixbelio.android.model

/**
 * start and end are whole numbers, but step and goal values are Float.
 */
data class GoalRangeInfo(
    var start: Int,
    var end: Int,
    var step:Float,
    var selectedGoal:Float,
    var recommended:Float,
    var unit:String,
)
