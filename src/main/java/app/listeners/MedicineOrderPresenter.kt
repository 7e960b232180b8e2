package app.listeners

import base.BasePresenter
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.network.LabsApiService
import com.melsania.pharmacy.pojo.Addresse
import com.melsania.pharmacy.pojo.CartMedicine
import com.melsania.pharmacy.pojo.MedicineItem
import com.melsania.pharmacy.pojo.UpdatedMedicine

//Controller class
class MedicineOrderPresenter(apiService: ApiService,labsApiService: LabsApiService):BasePresenter<CartView>(),
    ReviewMediModelImpl.StatusListener {
    /**
     * The model reports back to this presenter through StatusListener.
     */
    private val actions:CartActionView = ReviewMediModelImpl(apiService,labsApiService,this)

    fun refreshCart() {
        actions.onRefresh()
    }

    fun updateMedicine(index: Int, medicine: List<MedicineItem>) {
        // The selected list is wrapped in UpdatedMedicine along with its index.
        actions.onMedicineUpdated(index,UpdatedMedicine(medicine))
    }

    fun updateQuantity(id: Int, partnerStoreId: Int) {
        actions.onQuantityUpdated(id,partnerStoreId)
    }

    fun removeItem(medicineId: Int) {
        actions.onItemRemoved(medicineId)
    }

    fun addPatient(patient: Patient,index:Int) {
        actions.onPatientAdded(patient,index)
    }

    fun selectAddress(address: Addresse) {
        actions.onAddressSelected(address)
    }

    fun updatePatient(patient: Patient,index:Int) {
        actions.onPatientUpdated(patient,index)
    }

    fun addAddress(address: Addresse) {
        actions.onAddressAdded(address)
    }

    /**
     * Unlike removeItem, this passes the list position along with the id.
     */
    fun deleteItem(pos: Int,id:Int) {
        actions.onItemDeleted(pos,id)
    }

    fun removeAddress(id: Int) {
        actions.onAddressRemoved(id)
    }

    /**
     * Model success is shown to the view as a loaded cart.
     */
    override fun onSuccess() {
        getView()?.onCartLoaded()
    }

    /**
     * Messages from the model reach the view as errors.
     */
    override fun showMessage(message: String) {
        getView()?.onError(message)
    }
    /**
     * Like every callback here, this one does nothing when no view is attached.
     */
    override fun showPatient(responsePatient: ResponsePatient) {
        getView()?.onPatientSelected(responsePatient)
    }
    override fun showMedicine(cartMedicine: CartMedicine) {
        getView()?.onMedicineAdded(cartMedicine)
    }
}
