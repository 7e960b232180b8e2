package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * Kept from shrinking or renaming so reflection-based parsing finds fileId and fileUrl.
 */
@Keep
data class Prescription(
    val createdAt: String,
    val fileId: Int,
    val fileUrl: String
)
