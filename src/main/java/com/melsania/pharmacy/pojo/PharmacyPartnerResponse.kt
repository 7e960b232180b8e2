package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Only errorMessage is nullable; data and message are declared non-null.
 */
@Keep
data class PharmacyPartnerResponse(
    val data: List<PartnerDetail>,
    val message: String,
    val errorMessage: String?)
