package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class AddEditAddressResponse(
    val message: String,
    val errorMessage: String?,
)
