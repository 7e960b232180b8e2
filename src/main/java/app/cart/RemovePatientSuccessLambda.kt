package app.cart

import com.melsania.helper.model.ResponsePatient

class RemovePatientSuccessLambda(
    private val patient: ResponsePatient,
    private val model: ChooseLabPartnerModelImpl
) {
    fun invoke() {
        // The refetched patient list can itself fail, so its message is checked before showing.
        if (patient.message != "success") {
            patient.errorMessage?.let { model.statusListener.showError(it) }
        } else {
            model.statusListener.showPatient(patient)
        }
    }
}
