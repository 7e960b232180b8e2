package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class PresciptionUploadResponse(
    val fileInfo: FileInfo,
    val message: String,
    val errorMessage: String?,
)
