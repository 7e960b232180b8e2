package com.ixbelio.android.model

/**
 * Equality compares benefits element by element, so mutating any Benefits changes the result.
 */
data class BenifitsCoverage(
    var description: String,
    var benefits: List<Benefits>
)
