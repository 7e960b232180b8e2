package com.ixbelio.android.model

/**
 * Holds a single reason as a plain string. Nothing here checks whether it is blank.
 */
data class SelectReasonRequest(
    val reason : String
)
