package app.reimbursement.compose

import android.util.Log
import app.torlavia.LoaderListener

internal class SkipClickCallback(
    private val loaderListener: LoaderListener
) : Function0<Unit> {
    override fun invoke() {
        // Logs, then calls onRetry, the same call SkipCallback makes.
        Log.i("skip_clicked", "inside_skip_parent1")
        loaderListener.onRetry()
    }
}
