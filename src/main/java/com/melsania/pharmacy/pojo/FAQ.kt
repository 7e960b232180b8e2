package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class FAQ(
    var question: String,
    var answer: String
)
