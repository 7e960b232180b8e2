package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * request_id is a var, so it can change after construction.
 */
@Keep
data class OfflineVerificationModel (
    var request_id: Int
)
