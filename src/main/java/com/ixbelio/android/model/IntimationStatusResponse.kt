package com.ixbelio.android.model

/**
 * data holds one Data value, not a list; errorMessage may be null.
 */
data class IntimationStatusResponse(
    val data: Data,
    val message: String,
    val errorMessage : String?
)
