package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Both fields are var, so the hospital list can be replaced after parsing.
 */
@Keep
data class ResponseHospital(
        var centers: List<Hospital>,
        var message:String)
