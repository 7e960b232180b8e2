package app.reimbursement.compose

/**
 * One shared instance for any () -> Unit parameter that should do nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
