package app.cart

/**
 * Single-method callback taking one Boolean and no other context.
 */
interface FlagListener {
    fun onLoadingChanged(itemCount: Boolean)
}
