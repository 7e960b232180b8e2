package com.ixbelio.android.pojo

/**
 * Amount and dates are kept as strings; referenceId is the only numeric field.
 */
data class ClaimDetails(
    val patientName: String,
    val procedureDate: String,
    val procedureName: String,
    val referenceId: Int,
    val reimbursementAmount: String,
    val requestDate: String
) {
}
