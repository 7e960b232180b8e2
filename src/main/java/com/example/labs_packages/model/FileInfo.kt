package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class FileInfo(val fileId: Int, val fileName: String, var fileType: String, var fileUrl: String, val prescriptionId: Int, var type: String, var uploadId: Int = 0, var uploadedOn: String? = null)
