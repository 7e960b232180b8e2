package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Both message fields are non-null, so absent values must arrive as strings.
 */
@Keep
data class DeficiencyDocumentResponse(
    var message: String,
    var errorMessage: String
)
