package com.ixbelio.android.model

/**
 * Only errorMessage may be null; illnessList and message are non-null types.
 */
data class OfflineConsultSubIssueResponse(
    val illnessList: List<Illness>,
    val message: String,
    val errorMessage: String?
)
