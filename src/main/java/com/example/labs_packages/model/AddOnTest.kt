package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * isSelecteByUser defaults to false; it, price, type and packageId can change after construction.
 */
@Keep
data class AddOnTest(
    val addOnTestId: Int,
    val name: String,
    var isSelecteByUser : Boolean = false,
    var price : String,
    var type : String,
    var packageId : Int
)
