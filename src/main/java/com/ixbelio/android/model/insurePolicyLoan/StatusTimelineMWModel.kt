package com.ixbelio.android.model.insurePolicyLoan

/**
 * data and message are required; errorMessage defaults to null when absent.
 */
data class StatusTimelineMWModel(
    val data: TimeLineData,
    val message: String,
    val errorMessage: String? = null
)
