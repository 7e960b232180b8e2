package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class ContactCard(
    val contactOptions: List<ContactOption>,
    val subtitle: String,
    val title: String
)
