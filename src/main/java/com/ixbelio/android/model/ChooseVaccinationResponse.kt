package com.ixbelio.android.model

/**
 * Both disclaimers may be null; data and message are non-null by type.
 */
data class ChooseVaccinationResponse(
    val data: List<VaccinationCategory>,
    val message: String,
    val popUpDisclaimers: String?,
    val ageLimitDisclaimer: String?
)
