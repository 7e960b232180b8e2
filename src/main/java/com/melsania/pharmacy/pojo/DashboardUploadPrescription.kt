package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class DashboardUploadPrescription(
    var message: String,
    var previewFiles: List<UploadFile>,
    var samplePrescription: String,
    var FAQ: List<FAQ>,
    var errorMessage: String?,
    var pharmacyPrescriptionId: Int?
)
