package com.ixbelio.android.model

/**
 * Both fields are non-null, and equality compares name and relation together.
 */
data class PatientInfo(
    val name : String,
    val relation : String,
)
