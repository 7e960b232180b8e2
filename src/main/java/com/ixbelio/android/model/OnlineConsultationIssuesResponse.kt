package com.ixbelio.android.model

/**
 * errorMessage may be null, while issues and message are declared non-null.
 */
data class OnlineConsultationIssuesResponse(
    val issues: List<MajorIssue>,
    val message: String,
    val errorMessage: String?,
)
