package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.model.Relative
import app.dialogs2.IntimationChoosePatientDialog
import app.epoxy.models.IntimationPatientEpoxyModel

/**
 * One row per Relative; taps go to the dialog's selection listener.
 */
class PatientListModel(private val listener: IntimationChoosePatientDialog.IntimationPatientSelectionListener) : EpoxyController() {
    fun setPatients(patientList: List<Relative>) {
        clearModels()
        for (patient in patientList)
            add(IntimationPatientEpoxyModel().setListener(listener).setPatientDetail(patient))
    }
}
