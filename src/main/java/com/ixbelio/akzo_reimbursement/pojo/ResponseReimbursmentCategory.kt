package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * topNote is a var; errorMessage, topNote and healthWalletInfo may be null.
 */
@Keep
data class ResponseReimbursmentCategory(
    val message: String,
    val result: List<ReimbursementCategory>,
    val errorMessage: String?,
    var topNote:String?,
    val healthWalletInfo: HealthWalletInfo?
)
