package app.loan

import com.ixbelio.android.model.insurePolicyLoan.LoanMember

/**
 * Callback for the loan member chosen in the member bottom sheet.
 */
interface LoanMemberListener {
    fun onMemberSelected(member: LoanMember)
}
