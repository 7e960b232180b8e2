package com.ixbelio.android.model.insurePolicyLoan

/**
 * activity must always be given; applicationId may stay null by default.
 */
data class TrackUserActivityRequest(
    var applicationId: Int? = null,
    var activity: String
)
