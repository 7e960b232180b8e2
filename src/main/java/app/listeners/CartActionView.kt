package app.listeners

import com.melsania.helper.model.Patient
import com.melsania.pharmacy.pojo.Addresse
import com.melsania.pharmacy.pojo.UpdatedMedicine

/**
 * Callbacks for cart edits on items, patients and addresses. Where given, position refers to the
 * affected entry in the caller's list.
 */
interface CartActionView {

    fun onItemRemoved(position: Int)

    fun onRefresh()

    fun onPatientUpdated(patient: Patient, position: Int)

    fun onItemDeleted(position: Int, i: Int)

    fun onMedicineUpdated(position: Int, updatedMedicine: UpdatedMedicine)

    fun onAddressSelected(address: Addresse)
    fun onAddressAdded(address: Addresse)

    fun onPatientAdded(patient: Patient, position: Int)

    fun onQuantityUpdated(position: Int, type: Int)

	fun onAddressRemoved(position: Int)

}
