package app.reimbursement.compose

import app.torlavia.LoaderListener

/**
 * Calls onRetry without the log line that SkipClickCallback writes.
 */
internal class SkipCallback(
    private val loaderListener: LoaderListener
) : Function0<Unit> {
    override fun invoke() {
        loaderListener.onRetry()
    }
}
