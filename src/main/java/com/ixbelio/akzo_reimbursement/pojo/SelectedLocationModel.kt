package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * address defaults to null, so a location can carry only a heading.
 */
@Keep
data class SelectedLocationModel(
    val locationHeading: String,
    val address: String? = null,
)
