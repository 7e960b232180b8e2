package com.ixbelio.android.model

/**
 * Every property is var, so equals and hashCode change when a field is mutated.
 */
data class Benefits(
    var icon: String,
    var topText: String,
    var middleText: String,
    var bottomText: String,
    var title: String,
    var description: String,
    var value: Int,
    var label: String
)
