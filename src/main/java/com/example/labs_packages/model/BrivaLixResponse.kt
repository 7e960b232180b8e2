package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * cards is non-null but may be empty; errorMessage, unlike message, may be null.
 */
@Keep
data class BrivaLixResponse(
    val cards: List<LabOrderHistoryCards>,
    val message: String,
    val errorMessage: String?
)
