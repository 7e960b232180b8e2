package com.ixbelio.android.model

/**
 * History entries reuse the OngoingIntimation type; each of the three lists may be null.
 */
data class IntimationCategoriesResponse(
    val categories: List<Category>?,
    val message: String,
    val ongoingIntimation: List<OngoingIntimation>?,
    val errorMessage: String?,
    val intimationHistory: List<OngoingIntimation>?

)
