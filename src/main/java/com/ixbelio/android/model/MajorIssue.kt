package com.ixbelio.android.model

/**
 * Equality and hashing compare all four fields; every field is non-null.
 */
data class MajorIssue(
    val id: Int,
    val issueName: String,
    val verticalId: Int,
    val logoUrl: String
)
