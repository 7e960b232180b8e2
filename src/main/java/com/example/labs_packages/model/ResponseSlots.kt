package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * The sample-collection slots offered for a cart, with the note shown above them.
 */
@Keep
data class ResponseSlots(
    val message: String? = null,
    val errorMessage: String? = null,
    val slots: List<Slot> = emptyList(),
    val disclaimer: String? = null
)
