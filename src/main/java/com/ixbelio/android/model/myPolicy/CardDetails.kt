package com.ixbelio.android.model.myPolicy

/**
 * coiLink is typed Any, so callers must check its runtime type before use.
 */
data class CardDetails(
    val age: Int,
    val coiLink: Any,
    val holderName: String,
    val policyDuration: String,
    val policyNumber: String,
    val policyTimeLeft: String,
    val policyType: String,
    val sponsorLogo: String
)
