package app.listeners

import com.melsania.pharmacy.pojo.DashBoard

/**
 * DashboardPresenter calls these with results from MedicineDeliveryModelImpl.
 */
interface DashboardView {
    fun onError(error: String)
    fun onDashboardLoaded(dashBoard: DashBoard)

}
