package com.ixbelio.android.model.fitnessProgram

/**
 * errorMessage is optional and defaults to null; message must always be supplied.
 */
data class TrackerFitnessResponse(
    val message: String,
    val errorMessage: String?=null,
)
