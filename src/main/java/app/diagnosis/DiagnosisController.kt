package app.diagnosis

import com.airbnb.epoxy.EpoxyController
import com.melsania.reimbursement.model.Diagnosis
import reimbursement.epoxy.DiagnosisEpoxyModel

class DiagnosisController(private var listener: DiagnosisListener) : EpoxyController() {

    /**
     * Adds one row per diagnosis, in list order. Every row reports through the same listener.
     */
    fun buildModels(list: MutableList<Diagnosis>) {
        P()
        for (item in list) {
            L(
                DiagnosisEpoxyModel()
                    .setDiagnosis(item)
                    .setListener(listener)
            )
        }
    }
}
