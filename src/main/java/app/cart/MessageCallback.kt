package app.cart

/**
 * Passes a single text message on for display.
 */
interface MessageCallback {
    fun onMessage(message : String)
}
