package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.ClinicData
import app.epoxy.models.SelectSpecialistDetailModel

class ClinicListController(
    private val listener: ClinicListener
) : EpoxyAdapter() {

    /**
     * One row per clinic, all sharing the same listener.
     */
    fun buildModels(list: List<ClinicData>) {
        removeAllModels()
        list.forEach {
            addModel(
                SelectSpecialistDetailModel()
                    .setClinicData(it)
                    .setListener(listener)
            )
        }
    }

    /**
     * Empties the list; buildModels also clears before adding.
     */
    fun clearModels() {
        removeAllModels()
    }
}
