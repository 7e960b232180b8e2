package app.dialogs2

/**
 * One-method callback for when the user confirms an action.
 */
interface ActionCallback {
    fun onConfirmed()
}
