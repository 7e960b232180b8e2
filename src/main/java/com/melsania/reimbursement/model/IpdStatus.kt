package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * One step of a hospitalisation claim's status timeline; state names the step
 * ("request-received", "query", "claim-processed", ...), active marks the steps reached.
 */
@Keep
data class IpdStatus(
    val state: String = "",
    val label: String = "",
    val description: String? = null,
    val dateTime: String? = null,
    val active: Boolean = false,
    val showDetails: Boolean = false,
    val referenceNo: String? = null,
    val claimNo: String? = null,
    val queryLetter: String? = null,
    var isFirst: Boolean = false,
    var isLast: Boolean = false
)
