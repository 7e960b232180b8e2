package claims.epoxy

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail
import app.reimbursement.epoxy.PatientEpoxyModel
import opd.reimbursement.dialog.ChoosePatientDialog

class PatientListModel(private val listener: ChoosePatientDialog.PatientSelectionListener) : EpoxyAdapter() {

    /**
     * Each patient yields one PatientEpoxyModel bound to the dialog's selection listener, in list
     * order.
     */
    fun addPatients(patientList: List<PatientDetail>) {
        removeAllModels()
        patientList.forEach {
            addModel(PatientEpoxyModel().setListener(listener).setPatientDetail(it))
        }
    }
}
