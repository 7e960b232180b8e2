package com.ixbelio.android.vipultpa.model

/**
 * Dates stay plain strings here; this class enforces no date format.
 */
data class VipulTpaClaim(
    var fileNumber : String,
    var patientName: String,
    var admissionDate: String,
    var dischargeDate: String,
    var claimNumber: String,
    var hospitalName : String,
    var hospitalCode : String,
    var hospitalType : String,
    var hospitalAddress : String,
    var id : Int
)
