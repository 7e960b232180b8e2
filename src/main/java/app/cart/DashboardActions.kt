package app.cart

/**
 * User actions on the dashboard, each keyed by an order id.
 */
interface DashboardActions {
    fun getOrderDetails(orderId: Int)
    fun allowSamplePickUp(samplePickup: Boolean, orderId: Int)
    fun connectWithExecutive(orderId: Int)
}
