package com.ixbelio.android.model

/**
 * The var fields take part in equals and hashCode, so changing them alters lookups.
 */
data class PlanDetails(
    val cardDetails: CardDetails,
    val policyDocumentLink: String,
    val benefitsCoverage: BenifitsCoverage,
    val eCards: List<OpdCard>,
    var benefits: List<Benefits>,
    var helplineNumber: String?,
    var helplineText: String?
)
