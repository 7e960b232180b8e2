package app.reimbursement.cashless

import com.melsania.reimbursement.model.CashlessClaim

/**
 * Receives the built claim and step progress forwarded by CashlessPresenter.
 */
interface ClaimCallback {
    fun onClaimSubmit(claim: CashlessClaim)
    /**
     * currentStep doubles as the claim id for the status request; claimId selects the policy details.
     */
    fun onClaimStep(currentStep: Int, success : Boolean, claimId : Int)
}
