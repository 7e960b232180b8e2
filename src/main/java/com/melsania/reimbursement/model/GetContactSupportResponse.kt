package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * The support contact cards of the claims help screen.
 */
@Keep
data class GetContactSupportResponse(
    val message: String? = null,
    val errorMessage: String? = null,
    val contactCards: List<ContactCard> = emptyList()
)
