package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Unlike Prescription, this url is a var and can be reassigned.
 */
@Keep
data class PrescriptionFiles(
    var prescriptionFileUrl: String
)
