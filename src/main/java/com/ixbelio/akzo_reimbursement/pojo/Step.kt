package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

@Keep
data class Step(
    val categoryId: Int,
    val description: String,
    val iconImg: Any,
    val step: Int,
    val title: String,
    val subDescription: String?
)
