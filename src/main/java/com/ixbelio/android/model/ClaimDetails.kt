package com.ixbelio.android.model

/**
 * Fields are mutable vars, so equality and hashCode follow later changes.
 */
data class ClaimDetails(
    var totalSavings: String,
    var benefits: List<Benefits>,
    var numberOfOnlineConsultations: Int,
    var numberOfOfflineConsultations: Int,
    var numberOfLabTests: Int,
    var cards: List<ClaimList>
)
