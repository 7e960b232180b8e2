package app.dialogs2

/**
 * Single callback with no arguments, fired when an action happens.
 */
interface ActionCallback2 {
    fun onAction()
}
