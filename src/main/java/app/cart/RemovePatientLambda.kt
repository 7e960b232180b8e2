package app.cart

import com.example.labs_packages.network.fetchPatient
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemovePatientLambda(
    private val patientId: Int,
    private val model: ChooseLabPartnerModelImpl,
    private val visitId: Int
) {
    suspend fun invoke() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("patientId", patientId)
        // The request runs on the caller's dispatcher; only listener callbacks switch to
        // Dispatchers.Main.
        val response = model.apiService.removePatient(jsonObject)
        if (response.message != "success") {
            withContext(Dispatchers.Main) {
                RemovePatientErrorLambda(response, model).invoke()
            }
        } else {
            // Reload the patient list after a successful removal
            val r = fetchPatient(model.apiService, visitId)
            withContext(Dispatchers.Main) {
                // The reloaded response is checked again, so a failed refresh still surfaces its
                // errorMessage.
                RemovePatientSuccessLambda(r, model).invoke()
            }
        }
    }
}
