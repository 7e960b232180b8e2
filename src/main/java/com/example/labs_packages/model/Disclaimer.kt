package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * text is carried even when showDisclaimer is false; the flag gates display.
 */
@Keep
data class Disclaimer(
    val showDisclaimer: Boolean,
    val text: String
)
