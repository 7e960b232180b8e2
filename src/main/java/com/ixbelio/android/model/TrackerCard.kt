package com.ixbelio.android.model

/**
 * All three texts are non-null Strings, though an empty string is still allowed.
 */
data class TrackerCard(
    val title: String,
    val description: String,
    val buttonTitle: String
)
