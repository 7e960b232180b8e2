package com.melsania.reimbursement.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable lets whole instances be written to a Bundle or stream.
 */
@Keep
data class ClaimInfoInformation(

    var point: Int,
    var description: String,

    ) : Serializable
