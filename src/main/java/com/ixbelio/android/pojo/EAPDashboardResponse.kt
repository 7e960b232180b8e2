package com.ixbelio.android.pojo

/**
 * Only errorMessage may be null; data and message are always required when constructing this.
 */
data class EAPDashboardResponse(
    val data: EapContent,
    val message: String,
    val errorMessage: String?
)
