package com.ixbelio.android.model.fitnessProgram

/**
 * errorMessage is nullable but has no default, so construction must pass it.
 */
data class BuyFlashCardResponse(
    val message: String,
    val errorMessage: String?
)
