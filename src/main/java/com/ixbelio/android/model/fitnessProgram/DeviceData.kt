package com.ixbelio.android.model.fitnessProgram

/**
 * watchPrice is a String, not a number, so it cannot be used in arithmetic without parsing.
 */
data class DeviceData(
    val keyFeatures: List<String>,
    val name: String,
    val smartProgram: SmartProgram,
    val watchDescription: String,
    val watchImages: List<String>,
    val watchPrice: String
)
