package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * errorMessage is a var and nullable, so holders may overwrite or clear it.
 */
@Keep
data class UploadedFilesResponse(
    val message: String,
    val prescription: List<Prescription>,
    var errorMessage: String?
)
