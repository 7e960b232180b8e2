package app.cart

/**
 * Per-row cart operations, each addressed by the item's list position.
 */
interface CartItemActions
{
    fun updateQuantity(position: Int, quantity: Int)
    fun setItemChecked(position: Int, isChecked: Boolean)
    fun removeItem(position: Int)
    fun setItemFile(position: Int, fileName: String)
    fun setItemEnabled(position: Int, isEnabled: Boolean)
}
