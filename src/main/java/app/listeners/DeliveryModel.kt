package app.listeners

/**
 * Results go back through MedicineDeliveryModelImpl.DeliveryListener, not a return value.
 */
interface DeliveryModel {
    fun getUpdates(orderId:Int)

}
