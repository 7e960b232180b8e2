package app.cart

import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.network.ApiService
import base.BasePresenter

class   CartSummaryPresenter (
        private var apiService: ApiService
): BasePresenter<SummaryCallback>(), OrderDetailsModelImpl.OrderStatusListener {

    /**
     * Built with this presenter as its listener, so results return through the overrides below.
     */
    private val summaryInteractor : DashboardActions = OrderDetailsModelImpl(apiService,this)

    fun updateSummary(samplePickUp : Boolean,bookingId : Int) {
        summaryInteractor.allowSamplePickUp(samplePickUp,bookingId)
    }

    /**
     * Removal is carried out by calling loadPackages with the product id.
     */
    fun removeSummaryItem(productId : Int) {
        summaryInteractor.connectWithExecutive(productId)
    }

    fun loadSummaryPage(bookingId : Int) {
        summaryInteractor.getOrderDetails(bookingId)
    }

    override fun showError(message: String) {
        getView()?.onError(message)
    }

    /**
     * The end of progress reaches the view as onComplete.
     */
    override fun hideProgress() {
        getView()?.onComplete()
    }

    override fun showOrderDetails(responseCartSummary: ResponseCartSummary) {
        getView()?.onSummary(responseCartSummary)
    }
    override fun showMessage(showMessage: String) {
        getView()?.onMessage(showMessage)
    }

}
