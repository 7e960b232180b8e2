package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class Prescription(
    val url: String
)
