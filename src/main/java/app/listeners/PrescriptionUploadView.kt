package app.listeners

import com.melsania.pharmacy.pojo.DashboardUploadPrescription

/**
 * Callbacks for a prescription upload's start, success or failure, and for loaded prescription
 * data.
 */
interface PrescriptionUploadView {
    fun onPrescriptionUploaded(
            url: String,
            pharmacyId: String?,
            pharmacyType: Boolean,
            requestId: String?,
            prescriptionId: Int,
        )
    fun onUploadError(s: String)
    fun onUploadStarted()
    fun onPrescriptionLoaded(response: DashboardUploadPrescription)
}
