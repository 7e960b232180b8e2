package app.reimbursement.cashless

import com.melsania.reimbursement.model.CashlessClaim

interface ClaimCallback {
    /**
     * state doubles as the claim id for the status request; cid selects the policy details.
     */
    fun onClaimStep(state: Int, withStatus: Boolean, cid: Int)
    fun onClaimSubmit(claim: CashlessClaim)
}
