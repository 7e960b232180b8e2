package com.ixbelio.android.model

/**
 * Every field is a var. copy() is shallow, so copies share the same tabs list and detail objects.
 */
data class InsureTabDetail(
    var tabs: List<String>, var isInsurance: Boolean, var planDetails: PlanDetails,
    var claimDetails: ClaimDetails
)
