package com.ixbelio.android.model

/**
 * Admission and discharge dates each appear twice, plain and Raw; commencedAt alone is a Long.
 */
data class ClaimInfo(
    var centerName: String,
    var centerBeds: String,
    var centerRegistrationNumber: String,
    var centerContactNumber: String,
    var admissionDate: String,
    var dischargeDate: String,
    var diagnosis: String,
    var claimAmount: String,
    var claimType: String,
    var patientInfo: Patient,
    var documents: List<FileInfo>,
    var status: List<IpdStatus>,
    var admissionDateRaw: String,
    var dischargeDateRaw: String,
    var commencedAt: Long
)
