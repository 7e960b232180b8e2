package app.cart

import com.example.labs_packages.model.Packages
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.network.ApiService
import base.BasePresenter

/**
 * Serves as the model's listener and forwards each result to the view; when view() returns null,
 * the result is dropped.
 */
class DashboardPresenter(apiService: ApiService) : BasePresenter<PackagesView>(), DashboardModelImpl.StatusListener {
    private val model: CartSummaryOps = DashboardModelImpl(apiService, this)

    fun allowSamplePickUp(samplePickUp: Boolean, orderId: Int) {
        model.allowSamplePickUp(samplePickUp, orderId)
    }

    fun connectWithExecutive(orderId: Int, cartId: Int, requestId: Int) {
        model.connectWithExecutive(orderId, cartId, requestId)
    }

    override fun hideLoading() {
        view()?.onLoading()
    }

    fun fetchCart() {
        model.getCart()
    }

    fun fetchPackages(orderId: Int) {
        model.getPackages(orderId)
    }

    override fun showPackages(packages: Packages) {
        view()?.onPackagesLoaded(packages)
    }

    override fun showError(message: String) {
        view()?.onError(message)
    }

    override fun showCart(cart: ResponseCart) {
        view()?.onCartLoaded(cart)
    }

    /**
     * Declining sample pickup ends here, which hides progress on the view.
     */
    override fun showSuccess() {
        view()?.onHideProgress()
    }

    override fun showMessage(message: String) {
        view()?.onMessage(message)
    }


}
