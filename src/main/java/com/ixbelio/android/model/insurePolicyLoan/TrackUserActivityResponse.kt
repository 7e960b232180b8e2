package com.ixbelio.android.model.insurePolicyLoan

/**
 * Only message is required; errorMessage defaults to null when not given.
 */
data class TrackUserActivityResponse(
    var message: String,
    var errorMessage: String? = null
)
