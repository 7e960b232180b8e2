package app.dashboard

import app.epoxy.models.HospitalOfflineConsultationEpoxyModel_
import app.ui.listeners.HospitalSelectListener
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.OfflineConsultationHospital

class OfflineHospitalSelectController(private var listener: HospitalSelectListener) : EpoxyAdapter() {

    /**
     * Every row gets its own hospital and the same selectedHospital, which may be null.
     */
    fun setHospitalsWithSelection(hospitals: List<OfflineConsultationHospital>, selectedHospital: OfflineConsultationHospital?) {
        hospitals.forEach { hospital ->
            addModel(
                HospitalOfflineConsultationEpoxyModel_()
                    .setHospital(hospital)
                    .setListener(listener)
                    .setSelectedHospital3(selectedHospital)
            )
        }
    }

}
