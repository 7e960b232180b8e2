package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

@Keep
data class Document(
    val fileUrl: String,
    val previewUrl: String,
    val type: String
)
