package app.reimbursement.cashless

import com.melsania.reimbursement.model.Diagnosis
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.model.ResponsePatient
import com.melsania.reimbursement.model.RoomType

/**
 * UI callbacks for the cashless claim form. setDischargeDateText's flag enables or disables
 * discharge selection; it is passed false with empty text after the admission date changes.
 */
interface CashlessView {
    fun showPatientDetails(patientResponse: ResponsePatient)
    fun showError(message: String)
    fun showPatient(patient: Patient)
    fun showRoomType(roomType: RoomType)
    fun showDiagnosis(diagnosis: Diagnosis)
    fun showHospitalName(hospital: String)
    fun showAdmissionDateText(date: String)
    fun setDischargeDateText(date: String, enable: Boolean)
    fun onClaimCreated(claimId: Int)
    fun showClaimStatus(response: ResponseIpdClaimStatus)
}
