package com.ixbelio.android.model

/**
 * errorMessage defaults to null, so an instance can be built from message alone.
 */
data class SelectReasonResponse(
    val message : String,
    val errorMessage : String?=null
)
