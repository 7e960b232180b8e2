package com.ixbelio.android.model

/**
 * All fields are non-null; healthWalletDetails and opdUniqueWallets both hold the OpdUniqueWallets
 * type.
 */
data class InuranceTabResult (
    var message: String,
    var ipdPolicies: List<IpdPolicy>,
    var opdPolicies: List<PlanDetails>,
    var claims: ClaimDetails,
    var oneHealthPolicies: List<PlanDetails>,
    var healthWalletPolicies: List<PlanDetails>,
    var healthWalletDetails: List<OpdUniqueWallets>,
    var opdUniqueWallets: List<OpdUniqueWallets>

)
