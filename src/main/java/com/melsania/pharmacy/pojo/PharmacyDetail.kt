package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Serializable, so every added field must also be serializable.
 */
@Keep
data class PharmacyDetail(
    val fileId: Int,
    val fileType: String,
    val prescriptionUrl: String
): Serializable
