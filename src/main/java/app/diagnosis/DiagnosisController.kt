package app.diagnosis

import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.reimbursement.model.Diagnosis
import reimbursement.epoxy.DiagnosisEpoxyModel

class DiagnosisController(private var listener: DiagnosisListener) : EpoxyAdapter() {

    /**
     * Adds one row per diagnosis, in list order. Every row reports through the same listener.
     */
    fun buildModels(list: MutableList<Diagnosis>) {
        removeAllModels()
        for (item in list) {
            addModel(
                DiagnosisEpoxyModel()
                    .setDiagnosis(item)
                    .setListener(listener)
            )
        }
    }
}
