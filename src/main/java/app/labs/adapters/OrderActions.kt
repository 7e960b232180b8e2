package app.labs.adapters

import app.labs.epoxy.LabsStatusCardModel
import com.airbnb.epoxy.EpoxyAdapter
import com.example.labs_packages.model.Order

/**
 * The list of the user's lab orders: one status card per order, each telling [OrderActionListener]
 * which order to open.
 */
class OrderActions : EpoxyAdapter() {

    interface OrderActionListener {
        fun openOrderStatus(orderId: Int)
        fun openOrderReview(orderId: Int)
    }

    private var listener: OrderActionListener? = null

    fun setListener(listener: OrderActionListener) {
        this.listener = listener
    }

    fun setOrders(orders: List<Order>) {
        removeAllModels()
        orders.forEach { addModel(LabsStatusCardModel().setOrder(it).setListener(listener).id(it.orderId.toLong())) }
    }
}
