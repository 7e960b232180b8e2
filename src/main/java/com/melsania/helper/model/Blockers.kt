package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Every id is a non-null Int with no default, so all eight must be supplied.
 */
@Keep
data class Blockers(
    val pendingConsultationId: Int,
    val cancelledRequest: Int,
    val pendingReimbursementId: Int,
    val pendingRequestId: Int,
    val pendingGmcClaimId: Int,
    val pendingGmcEcashlessClaimId: Int,
    val pendingDentalRequestId: Int,
    val pendingGmcLandeLioId: Int
)
