package com.ixbelio.android.model

/**
 * Relations are plain strings; only errorMessage is declared nullable here.
 */
data class RelationsListResponse(
    val message: String,
    val relations: List<String>,
    val errorMessage: String?
)
