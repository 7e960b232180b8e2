package app.cart

import com.example.labs_packages.model.LabReponseCart
import com.example.labs_packages.network.ApiService
import base.BasePresenter

class LabReportPresenter (
        apiService: ApiService
)
    : BasePresenter<LabCartView>(), LabCartModel.ReviewStatusListener
{
    private var interactor : SlotSelectionListener = LabCartModel(apiService,this)
    fun loadLabReport(
            deliveryType : Int, paymentType:Int
    ) {
        interactor.onSlotSelected(deliveryType,paymentType)
    }
    fun loadLabTests(bookingId : Int) {
        interactor.onDateSelected(bookingId)
    }


    // Hands the lab cart response to onLabCartLoaded. Nothing reaches the view while getView()
    // returns null.
    override fun onLabCartLoaded(labReponseCart: LabReponseCart) {
        getView()?.onLabCartLoaded(labReponseCart)
    }

    // Every interactor message reaches the view through onError.
    override fun onError(message: String) {
        getView()?.onError(message)
    }
}
