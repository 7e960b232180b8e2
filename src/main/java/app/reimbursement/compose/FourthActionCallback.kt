package app.reimbursement.compose

import app.torlavia.LoaderListener

/**
 * Calls showLoader, the same as FirstActionCallback does.
 */
internal class FourthActionCallback(
    private val loaderListener: LoaderListener
) : Function0<Unit> {
    override fun invoke() {
        loaderListener.showLoader()
    }
}
