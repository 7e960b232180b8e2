package app.cart

import com.melsania.helper.model.ResponsePatient

class RemovePatientErrorLambda(
    private val response: ResponsePatient,
    private val model: ChooseLabPartnerModelImpl
) {
    fun invoke() {
        // The caller has already checked message; a null errorMessage shows nothing.
        response.errorMessage?.let { model.statusListener.showError(it) }
    }
}
