package com.ixbelio.android.model.dental

/**
 * Wrapped by CardDirective, which pairs this redirect target with an actionType string.
 */
data class Action(
    val redirectTo: String
)
