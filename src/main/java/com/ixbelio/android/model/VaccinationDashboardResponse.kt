package com.ixbelio.android.model

import androidx.annotation.Keep

@Keep
data class VaccinationDashboardResponse(
    val data: List<VaccinationStatusCard>?,
    val cards: List<VaccinationCard>?,
    val message: String,
    val errorMessage: String?,
    val popUpDisclaimers: String?
)
