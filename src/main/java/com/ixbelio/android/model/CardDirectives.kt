package com.ixbelio.android.model

/**
 * Both fields are required; equality also depends on how Action defines equals.
 */
data class CardDirectives(
    val actionType: String,
    val action: Action
)
