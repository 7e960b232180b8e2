package com.ixbelio.android.model.fitnessProgram

/**
 * Pairs a home image with the challenge it belongs to.
 */
data class SmartwatchData(
    val homeImage: String,
    val challengeId: Int,
)
