package com.ixbelio.android.model

import java.io.Serializable

/**
 * With Serializable, each VaccinationOrderStatus in data must be serializable too, or
 * serialization fails at runtime.
 */
data class VaccinationHistoryResponse(
    val data: List<VaccinationOrderStatus>,
    val message: String,
    val errorMessage: String?
) : Serializable
