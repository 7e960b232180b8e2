package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * errorMessage is nullable but has no default, so callers must pass it.
 */
@Keep
data class SendClaimToWhatsAppResponse(val message: String, val errorMessage: String?)
