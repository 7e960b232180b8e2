package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class Disclaimer(
    val disclaimer: String
)
