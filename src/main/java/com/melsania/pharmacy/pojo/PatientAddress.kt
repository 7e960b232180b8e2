package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Every address field is nullable, so callers must handle any one missing.
 */
@Keep
data class PatientAddress(
    val address : String?,
    val addressDesc : String?,
    val locality : String?,
    val pincode : String?,
    val title : String?
)
