package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class PresciptionUploadResponse(
    val message: String,
    val errorMessage: String?,
    val pharmacyPrescriptionId: Int
)
