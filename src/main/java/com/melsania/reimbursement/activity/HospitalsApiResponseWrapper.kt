package com.melsania.reimbursement.activity

import androidx.annotation.Keep
import com.melsania.reimbursement.model.GetNegativeListResponse
import com.melsania.reimbursement.model.Hospital

/**
 * Kept through code shrinking; both fields may be null.
 */
@Keep
data class HospitalsApiResponseWrapper(
    val hospitalData: List<Hospital>?,
    val getNegativeListResponse: GetNegativeListResponse?
)
