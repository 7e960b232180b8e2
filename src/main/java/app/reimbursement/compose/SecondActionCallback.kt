package app.reimbursement.compose

import app.torlavia.LoaderListener

/**
 * Adapts the listener's hideLoader into a () -> Unit callback.
 */
internal class SecondActionCallback(
    private val loaderListener: LoaderListener
) : Function0<Unit> {
    override fun invoke() {
        loaderListener.hideLoader()
    }
}
