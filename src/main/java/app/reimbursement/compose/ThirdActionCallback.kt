package app.reimbursement.compose

import app.torlavia.LoaderListener

/**
 * Adapts the listener's onBack into a () -> Unit callback.
 */
internal class ThirdActionCallback(
    private val loaderListener: LoaderListener
) : Function0<Unit> {
    override fun invoke() {
        loaderListener.onBack()
    }
}
