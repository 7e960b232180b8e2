package com.melsania.pharmacy.viewModel

import androidx.annotation.Keep

/**
 * Only message has a default, so callers always pass showing.
 */
@Keep
data class ProgressBar(
    val message: String = "Loading...",
    val showing: Boolean = false
)
