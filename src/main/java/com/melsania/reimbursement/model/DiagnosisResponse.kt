package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Only errorMessage is nullable; message and result are declared non-null.
 */
@Keep
data class DiagnosisResponse(val message: String, val result: List<Diagnosis>, val errorMessage: String?)
