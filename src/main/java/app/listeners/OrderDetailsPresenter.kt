package app.listeners

import base.BasePresenter
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.OrderDetails

/**
 * The OrderDetailsPresenter has the responsibility to call the api to get the order details
 */
class OrderDetailsPresenter(private var apiService: ApiService) : BasePresenter<OrderDetailsView>(), OrderDetailsModelImpl.OrderStatusListener {
    private val model: OrderDetailsModel

    companion object {
        val TAG: String = javaClass.simpleName
    }

    init {
        // The model gets this presenter as its listener, so its load results come back through
        // onError and onSuccess.
        model = OrderDetailsModelImpl(apiService, this)
    }

    fun loadOrderDetails(id: Int) {
        model.loadOrderDetails(id)
    }

    override fun onError(message: String) {
        // View is null when none is attached, and the result is then dropped.
        view?.showError(message)
    }

    override fun onSuccess(orderDetails: OrderDetails) {
        view?.showOrderDetails(orderDetails)
    }

}
