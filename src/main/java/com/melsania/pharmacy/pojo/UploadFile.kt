package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class UploadFile(
    var fileId: Int,
    var pharmacyPrescriptionId: Int?,
    var fileType: String?,
    var fileUrl: String
)
