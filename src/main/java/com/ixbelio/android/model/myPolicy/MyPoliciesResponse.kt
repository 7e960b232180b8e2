package com.ixbelio.android.model.myPolicy

/**
 * Only errorMessage may be null; sections and message are always non-null.
 */
data class MyPoliciesResponse(
    val sections: List<Section>,
    val errorMessage: String?,
    val message: String
)
