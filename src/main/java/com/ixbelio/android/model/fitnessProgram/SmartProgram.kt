package com.ixbelio.android.model.fitnessProgram

/**
 * A question with its answer and a related url, all required.
 */
data class SmartProgram(
    val answer: String,
    val question: String,
    val url: String
)
