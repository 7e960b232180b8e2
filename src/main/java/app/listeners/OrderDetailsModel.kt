package app.listeners

/**
 * The OrderDetailsModel interface is used by the OrderDetailsPresenter
 */
interface OrderDetailsModel {
    /**
     * Returns nothing; the result arrives later through the model's listener.
     */
    fun loadOrderDetails(id: Int)
}
