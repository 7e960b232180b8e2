package app.cart

import base.BasePresenter
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.network.ApiService

class CartDetailsPresenter (private val apiService: ApiService) : BasePresenter<CartCallback>(), CartDetailsModelImpl.CartDetailsListener {

    /**
     * Passes itself as the listener, so model results come back through showError and showCart
     * below.
     */
    private val model: CounterCallback = CartDetailsModelImpl(apiService, this)

    /**
     * Both values reach onCountChanged in the same order.
     */
    fun deleteCartItem(testId: Int, addressId: Int) {
        model.onCountChanged(testId, addressId)
    }

    fun loadCart()
    {
        model.onTap()
    }

    /**
     * Results that arrive after the view detaches are dropped by the safe call.
     */
    override fun showError(message: String) {
        view?.showErrorMessage(message)
    }

    override fun showCart(cartResponseCart: ResponseCart) {
        view?.showCart(cartResponseCart)
    }


}
