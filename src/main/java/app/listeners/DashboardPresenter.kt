package app.listeners

import base.BasePresenter
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.DashBoard

class DashboardPresenter(apiService: ApiService):BasePresenter<DashboardView>(), MedicineDeliveryModelImpl.DeliveryListener {

    /**
     * The model holds this presenter as its DeliveryListener.
     */
    private val model:DeliveryModel = MedicineDeliveryModelImpl(apiService,this)

    fun getUpdates(id: Int) {
        model.getUpdates(id)
    }



    /**
     * An error is dropped when no view is attached.
     */
    override fun onError(message: String){
        getView()?.onError(message)
    }

    override fun onUpdatesLoaded(dashBoard: DashBoard) {
        getView()?.onDashboardLoaded(dashBoard)
    }
}
