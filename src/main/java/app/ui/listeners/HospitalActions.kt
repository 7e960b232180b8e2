package app.ui.listeners

import android.os.Parcelable
import com.ixbelio.android.model.OfflineConsultationHospital

/**
 * Hospital rows of the clinic-consultation flow. savedParcelable is the carousel's scroll state, or
 * null, handed back so the row can restore it.
 */
interface HospitalActions {
    fun onFeaturedCenterClick(center: OfflineConsultationHospital, savedParcelable: Parcelable?)
    fun openHospitalList()
}
