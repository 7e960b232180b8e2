package app.cart

/**
 * A slot is addressed by parent and child position. A date is addressed by a single position.
 */
interface SlotSelectionListener {
    fun onSlotSelected(parentPosition: Int, childPosition: Int)
    fun onDateSelected(position: Int)
}
