package app.billing.callbacks

/**
 * Reports a retry or dismiss choice; neither callback carries any data.
 */
interface ActionListener {
    fun onRetry()
    fun onDismiss()
}
