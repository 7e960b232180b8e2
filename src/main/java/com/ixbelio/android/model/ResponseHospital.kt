package com.ixbelio.android.model

/**
 * Holds the list of centers and a message; both are mutable and non-null.
 */
data class ResponseHospital(
    var centers: List<Hospital>,
    var message: String
)
