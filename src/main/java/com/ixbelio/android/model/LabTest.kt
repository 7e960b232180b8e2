package com.ixbelio.android.model

/**
 * Equality and hashing depend only on test_name; the snake_case name stays as is.
 */
data class LabTest(
    val test_name: String
)
