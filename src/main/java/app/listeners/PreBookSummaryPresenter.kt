package app.listeners

import base.BasePresenter
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.CartSummary

/**
 * Sends summary requests to the model and acts as the model's callback, passing results to the
 * attached view.
 */
class PreBookSummaryPresenter(private val apiService: ApiService)
	: BasePresenter<CartSummaryView>(),
	PreBookSummaryModelImpl.SummaryCallback  {

	private val model: PreBookSummaryModel = PreBookSummaryModelImpl(apiService, this)
    private val tag = PreBookSummaryPresenter::class.java.simpleName

	fun requestSummary(id: Int) {
		model.getSummary(id)
	}

	// Implements Callback
	override fun onSummaryReceived(cartSummary: CartSummary) {
		// A result that arrives while no view is attached is dropped.
		view?.let {
			it.showCartSummary(cartSummary)
		}
	}
}
