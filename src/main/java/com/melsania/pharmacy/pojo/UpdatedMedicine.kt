package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * items is a var, so the whole list can be replaced after construction.
 */
@Keep
data class UpdatedMedicine(
    var items: List<MedicineItem>
)
