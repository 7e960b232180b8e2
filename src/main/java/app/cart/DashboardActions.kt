package app.cart

/**
 * User actions on the dashboard, each keyed by an order id.
 */
interface DashboardActions {
    fun selectOrder(orderId: Int)
    fun setSamplePickUp(samplePickUp: Boolean, orderId: Int)
    fun loadPackages(orderId: Int)
}
