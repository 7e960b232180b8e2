package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * status defaults to "order-cancelled", so callers supply only orderId and the reason details.
 */
@Keep
data class OrderCancelledRequest(val orderId: Int,
                                 val cancelDetails: CancellationReasonDetail,
                                 val status:String="order-cancelled")
