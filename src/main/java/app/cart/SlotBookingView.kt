package app.cart

import com.example.labs_packages.model.Addresse
import com.example.labs_packages.model.LabPartners
import com.example.labs_packages.model.Slot
import com.melsania.helper.model.ResponsePatient

/**
 * Slot booking screen. Addresses, patient, lab partners and slots each arrive through their own
 * call.
 */
interface SlotBookingView
{
    fun showAddresses(addressList: List<Addresse>)
    fun showPatient(responsePatient: ResponsePatient)
    fun showLoading()
    fun showErrorMessage(errorMessage: String)
    fun showNoSlots()
    fun showSuccess()
    fun hideLoading()
    fun showLabPartners(labPartners: LabPartners, )

    fun showSlots(slots: List<Slot>, availableType: String?)
}
