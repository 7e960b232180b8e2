package com.ixbelio.android.model

/**
 * Carries only message and result; unlike the other responses, it has no errorMessage.
 */
data class ResponseDeficiencyInfo(val message: String, val result: DeficiencyResult)
