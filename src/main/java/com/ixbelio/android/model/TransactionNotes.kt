package com.ixbelio.android.model

/**
 * The List keeps the steps in order, and an empty list is allowed.
 */
data class TransactionNotes(
    val note_title: String,
    val steps: List<String>
)
