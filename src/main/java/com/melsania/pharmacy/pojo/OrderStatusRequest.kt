package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class OrderStatusRequest(
    val status : String?,
    val limit : String?,
    val offset : String?

)
