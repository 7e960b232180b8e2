package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Hospitals the insurer does not recognise for cashless claims, shown above the search results.
 */
@Keep
data class GetNegativeListResponse(
    val message: String? = null,
    val errorMessage: String? = null,
    val data: List<UnrecognizedHospital>? = null
)
