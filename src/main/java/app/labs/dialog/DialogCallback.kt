package app.labs.dialog

/**
 * Implemented by callers that need to react when a dialog closes.
 */
interface DialogCallback {
    fun onDismiss()
}
