package app.cart

import com.example.labs_packages.model.Addresse
import com.example.labs_packages.model.LabPartners
import com.example.labs_packages.model.Slot
import com.example.labs_packages.network.ApiService
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import base.BasePresenter

/**
 * Forwards each request to bookingModel and relays its listener callbacks to the attached
 * SlotBookingView.
 */
class OrderPresenter(apiService: ApiService) : BasePresenter<app.cart.SlotBookingView>(),
    ChooseLabPartnerModelImpl.ChooseLabPartnerListener {
    /**
     * The model reports back to this presenter, so every callback below ends here.
     */
    private val bookingModel = ChooseLabPartnerModelImpl(apiService, this)

    fun loadCart(cartId: Int) = bookingModel.getAddress(cartId)

    fun selectPartner(patientId: Int, partnerId: Int) =
        bookingModel.setPatientAge(patientId, partnerId)

    /**
     * A patient with a null patientId is ignored. Otherwise the id is converted with toInt()
     * before being passed on.
     */
    fun removePatient(patient: Patient, id: Int) {
        patient.patientId?.let { bookingModel.selectSlot(it.toInt(), id) }
    }

    fun setLocation(labId: Int, lat: Double, lng: Double, patientId: Int) =
        bookingModel.getPartnerList(labId, lat, lng, patientId)

    fun savePatient(patient: Patient, id: Int) = bookingModel.editPatient(patient, id)

    fun scheduleSlot(labId: Int, date: String, patientId: Int) =
        bookingModel.setPackageOption(labId, date, patientId)

    fun chooseSlot(slotId: Int) = bookingModel.getSlots(slotId)

    fun removeCartItem(itemId: Int) = bookingModel.getPatient(itemId)

    fun selectSlot(slotDate: Int, slotTime: Int) = bookingModel.setAddressChoosen(slotDate, slotTime)

    fun requestSlots(addressId: Int, slotDate: Int) = bookingModel.setQuantity(addressId, slotDate)

    fun updateAddress(addresse: Addresse, id: Int) =
        bookingModel.editAddress(addresse, id)

    fun addPatient(patient: Patient, id: Int) =
        bookingModel.addPatient(patient, id)

    fun submitTest(labId: Int, labId1: Int, meta: String, testType: String) =
        bookingModel.updateProfile(labId, labId1, meta, testType)

    fun addAddress(addresse: Addresse, id: Int) = bookingModel.addAddress(addresse, id)

    fun deleteAddress(addressId: Int, cartId: Int) = bookingModel.deleteAddress(addressId, cartId)

    /**
     * All relays use getView(). A callback arriving while no view is attached is silently dropped.
     */
    override fun showErrorMessage(message: String) {
        getView()?.showErrorMessage(message)
    }

    override fun onError() {
        getView()?.showErrorMessage("Sorry, there seems to be an Error!")
    }

    override fun showNoSlots() {
        getView()?.showNoSlots()
    }

    override fun hideLoading() {
        getView()?.hideLoading()
    }

    /**
     * slotDay may be null and is passed through unchanged.
     */
    override fun showSlots(slotList: List<Slot>, slotDay: String?) {
        getView()?.showSlots(slotList, slotDay)
    }

    override fun showPartners(labPartners: LabPartners) {
        getView()?.showLabPartners(labPartners)
    }

    override fun showAddresses(list: List<Addresse>) {
        getView()?.showAddresses(list)
    }

    override fun showSuccess() {
        getView()?.showSuccess()
    }

    override fun showPatient(responsePatient: ResponsePatient?) {
        responsePatient?.let { getView()?.showPatient(it) }
    }

    override fun onError(message: String) {
        getView()?.showErrorMessage(message)
    }

    override fun showError(message: String) {
        getView()?.showErrorMessage(message)
    }

    override fun onAddressesLoaded(addresses: List<Addresse>) {
        getView()?.showAddresses(addresses)
    }

    override fun onPatientSaved(patient: ResponsePatient) {
        getView()?.showPatient(patient)
    }

    override fun onPatientSelected() {
        getView()?.showSuccess()
    }

    override fun onSlotSelected() {
        getView()?.showSuccess()
    }

    override fun onSlotsLoaded() {
        getView()?.hideLoading()
    }

    override fun onSuccess() {
        getView()?.showSuccess()
    }
}
