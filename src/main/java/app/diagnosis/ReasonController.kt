package app.diagnosis

import com.airbnb.epoxy.EpoxyAdapter
import reimbursement.epoxy.SelectHospitalRangeModel

class ReasonController(private var listener: StringListener) : EpoxyAdapter() {

    /**
     * A row is selected only on an exact match with defaultSelectedId, so null selects none.
     * Duplicate matching items all show as selected.
     */
    fun buildModels(list: MutableList<String>, defaultSelectedId: String?) {
        removeAllModels()
        for ((index, item) in list.withIndex()) {
            addModel(
                SelectHospitalRangeModel()
                    .setRange(item)
                    .setListener(listener)
                    .setSelected(defaultSelectedId != null && item.equals(defaultSelectedId))
                    .setLastItem(index == list.size - 1)
            )
        }
    }
}
