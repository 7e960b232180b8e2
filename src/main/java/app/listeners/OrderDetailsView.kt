package app.listeners

import com.melsania.pharmacy.pojo.OrderDetails

/**
 * The OrderDetailsView interface is used by OrderDetailsPresenter
 */
interface OrderDetailsView {
    fun showError(error: String)
    /**
     * Called on the main thread once the response message reads "success".
     */
    fun showOrderDetails(orderDetails: OrderDetails)
}
