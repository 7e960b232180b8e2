package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * showEmergency is a var, so it can change after parsing; equality includes it.
 */
@Keep
data class ReimbursementCategory(
    val categoryId: Int,
    val title: String,
    val description: String,
    val categoryName:String,
    val icon: String,
    var showEmergency:Boolean
)
