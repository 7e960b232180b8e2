package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Every field except message is var and can be reassigned after construction.
 */
@Keep
data class DashBoard(
    val message: String,
    var sections: List<Section>,
    var address: Int,
    var errorMessage:String?,
    var isTataAIA: Boolean
)
