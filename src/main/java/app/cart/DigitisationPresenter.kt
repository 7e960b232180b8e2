package app.cart

import com.example.labs_packages.model.DigitisationStatusResponse
import com.example.labs_packages.network.ApiService
import base.BasePresenter

class DigitisationPresenter(private val apiService: ApiService) :
    BasePresenter<DigitisationStatusView>(),
    DigitisationCallback {

    /**
     * The model reports to this presenter. Results are dropped while no view is attached.
     */
    private val modelImpl = DigitisationModelImpl(apiService, this)

    /**
     * The value is passed to the model as an item count.
     */
    fun fetchDigitisationStatus(packageIds: Int) =
        modelImpl.onItemCountChanged(packageIds)

    override fun onDigitisationError(message: String) {
        getView()?.showError(message)
    }

    override fun onDigitisationStatus(digitisationStatusResponse: DigitisationStatusResponse) {
        getView()?.showDigitisationStatus(digitisationStatusResponse)
    }
}
