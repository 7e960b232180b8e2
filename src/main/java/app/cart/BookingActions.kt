package app.cart

import com.example.labs_packages.model.Addresse
import com.melsania.helper.model.Patient

/**
 * Booking screen actions of the lab cart: patients, addresses, partners and slots. Most take the
 * cart or patient id they act on.
 */
interface BookingActions
{
    fun selectSlot(slotId: Int, patientId: Int)
    fun addAddress(address: Addresse, position: Int)

    fun getSlots(id: Int)
    fun editPatient(patient: Patient, position: Int)
    fun addPatient(patient: Patient, position: Int)
    fun getPatient(id: Int)
    fun getAddress(id: Int)
    fun editAddress(address: Addresse, position: Int)
    fun setPatientAge(position: Int, selectedIndex: Int)
    fun setAddressChoosen(addressId: Int, cartId: Int)
    fun updateProfile(patientId: Int, selectedIndex: Int, patientName: String, slotDate: String)
    fun getPartnerList(districtId: Int, latitude: Double, longitude: Double, radius: Int)

    fun setPackageOption(packageId: Int, productType: String, labId: Int)
    fun setQuantity(testId: Int, quantity: Int)
}
