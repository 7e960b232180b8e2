package app.cart

import com.melsania.helper.model.ResponsePatient

class PatientFetchLambda(
    private val response: ResponsePatient,
    private val model: ChooseLabPartnerModelImpl
) {
    fun invoke() {
        // On failure with no errorMessage, the listener gets neither an error nor a patient.
        if (response.message != "success") {
            response.errorMessage?.let { model.statusListener.showError(it) }
        } else {
            model.statusListener.showPatient(response)
        }
    }
}
