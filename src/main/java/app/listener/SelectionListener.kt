package app.listener

/**
 * The two methods take item and position in opposite orders.
 */
interface SelectionListener {
    fun onItemSelected(item: String, position: Int)
    fun onItemChanged(position: Int, item: String)
}
