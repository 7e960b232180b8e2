package com.ixbelio.android.pojo

/**
 * errorMessage is the only nullable field; message and insertId are required.
 */
data class HealthIssueResponse(
    var `message`: String,
    var errorMessage: String?,
    var `insertId`: Int
)
