package com.ixbelio.android.model

/**
 * procedures is non-nullable, unlike the lists in IntimationCategoriesResponse.
 */
data class IntimationProceduresResponse(
    val message: String,
    val procedures: List<IntimationProcedure>,
    val errorMessage: String?
)
