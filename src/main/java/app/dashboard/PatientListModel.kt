package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.Relative
import app.dialogs2.IntimationChoosePatientDialog
import app.epoxy.models.IntimationPatientEpoxyModel

/**
 * One row per Relative; taps go to the dialog's selection listener.
 */
class PatientListModel(private val listener: IntimationChoosePatientDialog.IntimationPatientSelectionListener) : EpoxyAdapter() {
    fun setPatients(patientList: List<Relative>) {
        removeAllModels()
        for (patient in patientList)
            addModel(IntimationPatientEpoxyModel().patientSelectListener(listener).patientDetail(patient))
    }
}
