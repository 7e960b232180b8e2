package com.ixbelio.android.model.fitnessProgram

/**
 * Both fields are non-null. taskCategory is a plain String, not an enum.
 */
data class BuyFlashCardRequest(
    val challengeId: Int,
    val taskCategory: String
)
