package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Serializable; every Result in the list must also serialize, or writing fails.
 */
@Keep
data class SubCategories(
    val message: String,
    val result: List<Result>,
    val errorMessage: String?
) : Serializable
