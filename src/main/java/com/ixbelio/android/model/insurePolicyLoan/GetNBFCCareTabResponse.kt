package com.ixbelio.android.model.insurePolicyLoan

import com.ixbelio.android.model.MwCard
import com.ixbelio.android.model.NBFCCards

/**
 * cards may be absent and defaults to null; data is always required.
 */
data class GetNBFCCareTabResponse(
    val message: String, val errorMessage: String? = null,

    val cards: List<NBFCCards>? = null,
    val data: List<MwCard>,
)
