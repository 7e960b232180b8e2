package app.listeners

import com.melsania.pharmacy.pojo.MedicineItem

/**
 * Both callbacks use pos to identify the same entry.
 */
interface MedicineSelectionView {
    fun onMedicineSelected(pos: Int, medicine:List<MedicineItem>)
    fun onMedicineRemoved(pos: Int)
}
