package app.dashboard

import app.epoxy.models.OfflineHospitalListEpoxyModel
import app.ui.listeners.HospitalActions
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.OfflineConsultationHospital

class OfflineHospitalController(private var listener: HospitalActions) : EpoxyAdapter() {

    /**
     * One model per hospital, in list order. This method never calls clearHospitals, which is the
     * separate reset path.
     */
    fun setOfflineHospitals(hospitals: List<OfflineConsultationHospital>) {
        hospitals.forEach {
            addModel(
                OfflineHospitalListEpoxyModel()
                    .hospital(it)
                    .listener(listener)
            )
        }
    }

    fun clearHospitals() {
        removeAllModels()
    }

}
