package app.cart

/**
 * Dashboard requests of the labs home: the cart, the packages of an order, sample pickup and a
 * call with the executive.
 */
interface CartSummaryOps {
    fun getPackages(orderId : Int)
    fun allowSamplePickUp(samplePickUp : Boolean, orderId: Int)
    fun connectWithExecutive(orderId : Int, cartId: Int, requestId: Int)
    fun getCart()
}
