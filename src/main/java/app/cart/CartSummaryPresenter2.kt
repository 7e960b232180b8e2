package app.cart

import base.BasePresenter
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.network.ApiService

/**
 * Thin forwarder. View calls go to OrderReviewModelImpl, and its StatusListener callbacks come
 * back to the view.
 */
class CartSummaryPresenter2(private val apiService: ApiService): BasePresenter<CartSummaryView>(), OrderReviewModelImpl.StatusListener {

    private val model: CartItemActions = OrderReviewModelImpl(apiService, this)

    fun removeItem(position: Int)
    {
        model.getCartSummary(position)
    }
    fun updateQuantity(position: Int, quantity: Int)
    {
        model.acceptTermsAndCondition(position, quantity)
    }
    fun setItemChecked(position: Int, isChecked: Boolean)
    {
        model.declareCovid(position, isChecked)
    }
    /**
     * The fileUrl passed here is the file CartItemActions.removeFile removes.
     */
    fun setItemFile(position: Int, fileUrl: String)
    {
        model.removeFile(position, fileUrl)
    }
    fun setItemEnabled(position: Int, isEnabled: Boolean)
    {
        model.setCenterVisit(position, isEnabled)
    }
    override fun onCartSummaryLoaded(responseCartSummary: ResponseCartSummary)
    {
        view?.showCartSummary(responseCartSummary)
    }

    override fun showError(message: String)
    {
        view?.showError(message)
    }

    /**
     * Accepting the terms maps to showLoading2 on the view.
     */
    override fun onTermsAccepted()
    {
        view?.showLoading2()
    }

    /**
     * A removed file is reported through showFile with its URL.
     */
    override fun onFileRemoved(fileUrl: String)
    {
        view?.showFile(fileUrl)
    }

    /**
     * The center-visit flag is passed unchanged as the loading visibility flag.
     */
    override fun onCenterVisitUpdated(centerVisitChecked: Boolean) {
        view?.setLoadingVisible(centerVisitChecked)
    }
}
