package app.cart

import com.example.labs_packages.model.Addresse
import com.melsania.helper.model.Patient

/**
 * Booking screen actions. Most take the list position of the row being acted on.
 */
interface BookingActions
{
    fun selectSlot(date: Int, position: Int)
    fun selectAddress(address: Addresse, position: Int)

    fun removePatient(position: Int)
    fun editPatient(patient: Patient, position: Int)
    fun selectPatient(patient: Patient, position: Int)
    fun showAddressEdit(position: Int)
    fun deleteAddress(position: Int)
    fun editAddress(address: Addresse, position: Int)
    fun setPatientAge(position: Int, selectedIndex: Int)
    fun setSlotDate(slotDate: Int, selectedIndex: Int)
    fun updateProfile(patientId: Int, selectedIndex: Int, patientName: String, slotDate: String)
    // centerVisit is an Int here, not a Boolean.
    fun updateLocation(addressId: Int, latitude: Double, longitude: Double, centerVisit: Int )

    fun setPackageOption(packageId: Int, productType: String, labId: Int)
    fun setQuantity(testId: Int, quantity: Int)
}
