package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class CartAddresses(
    val addresses: List<Addresse>,
    val config: Config,
    val message: String
)
