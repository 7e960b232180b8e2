package com.ixbelio.android.model.myPolicy

/**
 * healthBenefits may be null, unlike eCards, so callers must handle absence separately.
 */
data class OpdPolicies(
    val cardDetails: CardDetails,
    val eCards: List<ECard>,
    val policyDocumentLink: String,
    val healthBenefits : List<OPDHealthBenefits>?
)
