package app.reimbursement.compose

import app.torlavia.LoaderListener
import com.ixbelio.android.model.insurePolicyLoan.ParentCard

internal class LoanAmountCallback(
    private val loaderListener: LoaderListener,
    private val card: ParentCard
) : Function0<Unit> {
    /**
     * loanAmount is read on each invoke, not at construction.
     */
    override fun invoke() {
        loaderListener.setProgress(card.loanAmount)
    }
}
