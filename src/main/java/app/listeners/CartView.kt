package app.listeners

import com.melsania.helper.model.ResponsePatient
import com.melsania.pharmacy.pojo.CartMedicine

/**
 * Callbacks for cart loading, medicine additions, errors and patient selection.
 */
interface CartView {
	fun onCartLoaded()
	fun onMedicineAdded(medicine: CartMedicine)
	fun onError(message: String)
	fun onPatientSelected(patient: ResponsePatient)
}
