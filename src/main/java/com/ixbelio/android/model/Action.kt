package com.ixbelio.android.model

/**
 * Pairs a message with a redirect target. errorMessage is null unless supplied.
 */
data class Action(
    val message: String,
    val redirectTo: String,
    val errorMessage: String? = null
)
