package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * claimId alone is nullable; amount and date travel as unvalidated strings.
 */
@Keep
data class CreateLandeLioRequest(

    val amountOfExpense: String,
    val dateOfExpense: String,
    val parentClaimId: String,
    val claimId: String?,

    )
