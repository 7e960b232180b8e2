package app.reimbursement.cashless

import com.melsania.reimbursement.model.ResponseCart
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.model.ResponsePatient

/**
 * Called on the main dispatcher; onError gets only server error messages, never exceptions.
 */
interface CashlessView2 {
    fun onClaimStatus(response: ResponseIpdClaimStatus)
    fun onPatient(claim: ResponsePatient)
    fun onCart(ipdCart: ResponseCart)
    fun onError(msg: String)
}
