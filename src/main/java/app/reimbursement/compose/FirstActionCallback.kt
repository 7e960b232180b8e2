package app.reimbursement.compose

import app.torlavia.LoaderListener

/**
 * Adapts the listener's showLoader into a () -> Unit callback.
 */
internal class FirstActionCallback(
    private val loaderListener: LoaderListener
) : Function0<Unit> {
    override fun invoke() {
        loaderListener.showLoader()
    }
}
