package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * contact defaults to null, so an Faq can have no contact.
 */
@Keep
data class Faq(
    val description: String,
    val title: String,
    val contact: Contact? = null
)
