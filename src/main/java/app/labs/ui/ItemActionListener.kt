package app.labs.ui

/**
 * Row callbacks that carry the adapter position of the affected item.
 */
interface ItemActionListener {
    fun onItemSelected(position: Int, name: String)
    fun onItemDeleted(position: Int)
}
