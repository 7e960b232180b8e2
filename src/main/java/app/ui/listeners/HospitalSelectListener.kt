package app.ui.listeners

import com.ixbelio.android.model.OfflineConsultationHospital

interface HospitalSelectListener {
    fun onHospitalSelected(hospital: OfflineConsultationHospital)
}
