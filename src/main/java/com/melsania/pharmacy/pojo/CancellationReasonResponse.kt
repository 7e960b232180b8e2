package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * @description data class - contains response details
 * @param reasons - array [CancellationReason]
 * @param errorMessage - string
 * @param message - string
 * */
@Keep
data class CancellationReasonResponse(
    val message: String,
    val reasons: List<CancellationReason>,
    val errorMessage: String?
)
