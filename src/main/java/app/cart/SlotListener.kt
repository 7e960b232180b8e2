package app.cart

/**
 * onCountUpdated carries an Int. onRefresh carries no data.
 */
interface SlotListener {
    fun onCountUpdated(delay: Int)

    fun onRefresh()
}
