package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Both amounts default to 0 yet still accept null; medicines must be supplied.
 */
@Keep
data class PrescribedMedicinesModel(
    val paidByAmount: Int? =0,
    val totalPaid:Int? =0,
    val medicines: List<Medicine>
)
