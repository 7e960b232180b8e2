package com.ixbelio.android.model.fitnessProgram

import com.google.gson.JsonObject

/**
 * metaData defaults to null, so a request can be built from activityType alone.
 */
data class TrackerFitnessRequest(
    val activityType: String,
    val metaData: JsonObject?=null
)
