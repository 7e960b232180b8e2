package app.diagnosis

import com.airbnb.epoxy.m_2
import com.melsania.reimbursement.model.Diagnosis
import reimbursement.epoxy.DiagnosisEpoxyModel

class DiagnosisController(private var listener: DiagnosisListener) : m_2() {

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
