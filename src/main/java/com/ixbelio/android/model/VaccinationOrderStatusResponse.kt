package com.ixbelio.android.model

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming; errorMessage alone may be null.
 */
@Keep
data class VaccinationOrderStatusResponse(
    val data: VaccinationOrderStatus,
    val message: String,
    val errorMessage:String?
)
