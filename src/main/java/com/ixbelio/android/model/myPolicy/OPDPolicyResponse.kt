package com.ixbelio.android.model.myPolicy

import com.ixbelio.android.model.HelpCard
import com.ixbelio.android.model.OpdUniqueWallets

/**
 * Only errorMessage is nullable; the e-card flag, message list and wallet lists are always
 * present.
 */
data class OPDPolicyResponse(
    val ecardMissingUrl: String,
    val isEcardMessage: List<String>,
    val isEcardPresent: Boolean,
    val opdPolicies: OpdPolicies,
    val message: String,
    val errorMessage:String?,
    val opdUniqueWallets: List<OpdUniqueWallets>,
    val cards: List<HelpCard>
)
