package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * color is held as a raw string and is never parsed here.
 */
@Keep
data class SpecialInformation(
    val color: String,
    val text: String
)
