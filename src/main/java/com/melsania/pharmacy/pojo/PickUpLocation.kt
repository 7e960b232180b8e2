package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Fields are var; changing one changes hashCode, breaking hashed collections.
 */
@Keep
data class PickUpLocation(var id:Int,
                          var name:String,
                          var address:String,
                          var pinCode:Long)
