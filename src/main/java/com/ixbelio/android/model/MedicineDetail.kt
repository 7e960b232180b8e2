package com.ixbelio.android.model

/**
 * All fields are required and non-null; dates and status stay unparsed strings.
 */
data class MedicineDetail(
    val prescriptions: List<String>,
    val medicines: List<String>,
    val addressDetails: Address,
    val patientDetails: Patient,
    val showInvoiceUpload: Boolean,
    val invoices: List<String>,
    val statusText: String,
    val placedOnDate: String,
    val status: String,
    val claim: Claim,
    val icon: String,
    val statusHeader: String,
    val disclaimer: String
)
