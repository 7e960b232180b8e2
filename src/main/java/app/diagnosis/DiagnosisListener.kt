package app.diagnosis

import com.melsania.reimbursement.model.Diagnosis

interface DiagnosisListener {

    /**
     * Implemented by the caller of DiagnosisController and passed to every row it builds.
     */
    fun onDiagnosisSelected(diagnosis: Diagnosis)
}
