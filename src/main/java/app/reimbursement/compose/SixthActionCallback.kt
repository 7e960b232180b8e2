package app.reimbursement.compose

import app.torlavia.LoaderListener

/**
 * Adapts the listener's onSubmit into a () -> Unit callback.
 */
internal class SixthActionCallback(
    private val loaderListener: LoaderListener
) : Function0<Unit> {
    override fun invoke() {
        loaderListener.onSubmit()
    }
}
