package com.melsania.helper.model

import androidx.annotation.Keep

@Keep
data class Doc(
    val createdAt: Long,
    val createdAtStr: String,
    val docDate: Long,
    val docName: String,
    val docOwner: String,
    val docS3Url: String?,
    val docTags: String,
    val docTypeId: Int,
    val docTypeName: String,
    val doctorName: String,
    val healthId: Int,
    val id: Int,
    val medicEntityName: String,
    val mimeType: String,
    val updatedAt: Any
)
