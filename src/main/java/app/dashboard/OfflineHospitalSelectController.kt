package app.dashboard

import app.epoxy.models.HospitalOfflineConsultationEpoxyModel_
import app.ui.listeners.HospitalSelectListener
import com.airbnb.epoxy.m_2
import com.ixbelio.android.model.OfflineConsultationHospital

class OfflineHospitalSelectController(private var listener: HospitalSelectListener) : m_2() {

    /**
     * Every row gets its own hospital and the same selectedHospital, which may be null.
     */
    fun setHospitalsWithSelection(hospitals: List<OfflineConsultationHospital>, selectedHospital: OfflineConsultationHospital?) {
        hospitals.forEach { hospital ->
            L(
                HospitalOfflineConsultationEpoxyModel_()
                    .setHospital(hospital)
                    .setListener(listener)
                    .setSelectedHospital3(selectedHospital)
            )
        }
    }

}
