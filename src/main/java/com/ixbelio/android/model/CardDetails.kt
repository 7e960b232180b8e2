package com.ixbelio.android.model

/**
 * Every field is mutable, so equals and hashCode can change after any assignment.
 */
data class CardDetails(
    var sponsorLogo: String,
    var policyNumber: String,
    var holderName: String,
    var age: Int,
    var gender: String,
    var policyType: String,
    var coiLink: String,
    var policyTimeLeft:String,
    var policyDuration:String,
)
