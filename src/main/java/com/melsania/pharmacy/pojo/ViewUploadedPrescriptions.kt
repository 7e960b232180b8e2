package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class ViewUploadedPrescriptions(
    val createdAt: String,
    val fileId: Int,
    val fileUrl: String,
)
