package com.melsania.pharmacy.viewModel

import androidx.annotation.Keep

/**
 * Kept so shrinking preserves field names; reason entries may be null.
 */
@Keep
data class FeedbackRequest(
    var orderId: Int,
    var stars: Int,
    var comment: String?,
    var reason: List<String?>
)
