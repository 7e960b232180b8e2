package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Every field can be changed, and cost here is an Int, unlike MedicineItem's Double.
 */
@Keep
data class MedicineModel(var name: String,var quantity : Int ,var cost :Int){

}
