package app.cart

import com.example.labs_packages.model.LabReponseCart
import com.example.labs_packages.network.ApiService
import base.BasePresenter

class LabReportPresenter (
        apiService: ApiService
)
    : BasePresenter<LabCartView>(), LabCartInteractorImpl.ViewUpdateListener
{
    private var interactor : LabCartInteractor = LabCartInteractorImpl(apiService,this)
    fun loadLabReport(
            deliveryType : Int, paymentType:Int
    ) {
        interactor.loadLabReport(deliveryType,paymentType)
    }
    fun loadLabTests(bookingId : Int) {
        interactor.loadLabTests(bookingId)
    }


    // Hands the lab cart response to onLabCartLoaded. Nothing reaches the view while getView()
    // returns null.
    override fun showRiderLocation(labReponseCart: LabReponseCart) {
        getView()?.onLabCartLoaded(labReponseCart)
    }

    // Every interactor message reaches the view through onError.
    override fun onMessage(message: String) {
        getView()?.onError(message)
    }
}
