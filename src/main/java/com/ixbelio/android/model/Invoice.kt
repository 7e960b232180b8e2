package com.ixbelio.android.model

/**
 * Every field is required; reimbursementType is a free String, so any value is accepted.
 */
data class Invoice(
    var uploadId: Int,
    var consultationId: Int,
    var fileUrl: String,
    var reimbursementType: String,
)
