package com.ixbelio.android.dorlevik.model

/**
 * planDetails and errorMessage may be null; check both before use.
 */
data class WeeklyPlansResponse(
    val message:String,
    val planDetails:PlanDetails?,
    val errorMessage:String?
)
