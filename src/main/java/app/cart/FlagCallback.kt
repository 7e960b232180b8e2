package app.cart

/**
 * Carries one boolean. What the flag means is left to the implementer.
 */
interface FlagCallback {
    fun onFlagChanged(flag : Boolean)
}
