package app.cart

/**
 * Reports a new count for the item at position, and plain taps.
 */
interface CounterCallback {
    fun onCountChanged(position: Int, count: Int)
    fun onTap()
}
