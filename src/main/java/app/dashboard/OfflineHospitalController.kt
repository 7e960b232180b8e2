package app.dashboard

import app.epoxy.models.OfflineHospitalListEpoxyModel
import app.ui.listeners.HospitalActions
import com.airbnb.epoxy.m_2
import com.ixbelio.android.model.OfflineConsultationHospital

class OfflineHospitalController(private var listener: HospitalActions) : m_2() {

    /**
     * One model per hospital, in list order. This method never calls clearHospitals, which is the
     * separate reset path.
     */
    fun setOfflineHospitals(hospitals: List<OfflineConsultationHospital>) {
        hospitals.forEach {
            L(
                OfflineHospitalListEpoxyModel()
                    .setHospital(it)
                    .setListener(listener)
            )
        }
    }

    fun clearHospitals() {
        P()
    }

}
