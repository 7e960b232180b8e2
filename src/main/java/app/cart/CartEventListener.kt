package app.cart

/**
 * Receives the updated test count after an item change.
 */
interface CartEventListener
{
    fun onItemCountChanged(testCount: Int)
}
