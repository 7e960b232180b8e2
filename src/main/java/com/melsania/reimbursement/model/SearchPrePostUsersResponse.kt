package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * errorMessage defaults to null and can be left out; result must not be null.
 */
@Keep
data class SearchPrePostUsersResponse(val message: String, val errorMessage: String? = null, val result: List<Result>)
