package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * updateId is mutable and feeds equals/hashCode, so changing it breaks hash lookups.
 */
@Keep
data class UpdateId (var updateId : Int)
