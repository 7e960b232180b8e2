package patient

import com.melsania.reimbursement.model.Patient

/** Told which patient was picked in the reimbursement patient chooser (its rows and the dialog's host). */
interface PatientCallbacks {
    fun onPatientChosen(patient: Patient)
}
