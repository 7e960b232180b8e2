package com.ixbelio.android.model.prePostHospitalization

/**
 * prePostEnabled is an Int, so callers compare its value rather than testing a Boolean.
 */
data class PrePostInfoModel(
    val prePostEnabled: Int,
    val prePostBanner: String
)
