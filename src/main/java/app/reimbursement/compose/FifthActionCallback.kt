package app.reimbursement.compose

import app.torlavia.LoaderListener

/**
 * Adapts the listener's onClose into a () -> Unit callback.
 */
internal class FifthActionCallback(
    private val loaderListener: LoaderListener
) : Function0<Unit> {
    override fun invoke() {
        loaderListener.onClose()
    }
}
