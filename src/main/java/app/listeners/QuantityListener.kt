package app.listeners

/**
 * Item-level list events: quantity changes, item selection and refresh requests.
 */
interface QuantityListener {
    fun onQuantityChanged(position: Int, type: Int, quantity: Int)
    fun onItemSelected(position: Int)
    fun onRefresh()
}
