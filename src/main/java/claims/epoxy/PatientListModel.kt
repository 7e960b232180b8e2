package claims.epoxy

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail
import app.reimbursement.epoxy.PatientEpoxyModel
import opd.reimbursement.dialog.ChoosePatientDialog

class PatientListModel(private val listener: ChoosePatientDialog.PatientSelectionListener) :
    EpoxyController() {

    /**
     * Each patient yields one PatientEpoxyModel bound to the dialog's selection listener, in list
     * order.
     */
    fun addPatients(patientList: List<PatientDetail>) {
        P()
        patientList.forEach {
            L(PatientEpoxyModel().setListener(listener).setPatientDetail(it))
        }
    }
}
