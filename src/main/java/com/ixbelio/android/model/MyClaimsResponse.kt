package com.ixbelio.android.model

/**
 * Only errorMessage is nullable; the claims list and all four filter lists are non-null.
 */
data class MyClaimsResponse(
    val message: String,
    val claims: List<ClaimDetail>,
    val dependentFilter: List<String>,
    val policyFilter: List<String>,
    val serviceFilter: List<String>,
    val statusFilter: List<String>,
    val errorMessage: String?
)
