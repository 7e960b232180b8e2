package com.ixbelio.android.model

// This Data Class to bind---
// all List Of Claims information
data class ClaimList(
    var type: String,
    var cardTitle: String,
    var dateTime: String,
    var doctorName: String,
    var doctorImageLink: String,
    var qualification: String,
    var patientName: String,
    var patientRelation: String,
    var fees: Float,
    var userPaid: Float,
    var insurerLogo: String,
    var paidByInsurer: Float,
    var reimbursementName: String,
    var claimAmount: Float,
    var approvedAmount: Float,
    var status: String,
    var partnerImageLink: String,
    var testsHeader: String,
    var testsType: String,
    var cost: Float,
    var rejectReason: String
)
