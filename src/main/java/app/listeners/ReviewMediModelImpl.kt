package app.listeners

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import com.melsania.helper.utils.ErrorHandler
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.network.LabsApiService
import com.melsania.pharmacy.pojo.Addresse
import com.melsania.pharmacy.pojo.CartMedicine
import com.melsania.pharmacy.pojo.UpdatedMedicine
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewMediModelImpl(
    val apiService: ApiService,
    val labsApiService: LabsApiService,
    val statusListerner: StatusListener
) : CartActionView {

    val tag = ReviewMediModelImpl::class.java.simpleName

    /**
     * Despite its name, this is a CoroutineExceptionHandler, not a scope. Passing it to launch
     * means an uncaught failure in a request is logged and recorded in Crashlytics instead of
     * reaching the thread's default uncaught-exception handler. In that case the listener is not
     * told anything.
     */
    private val scope = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(tag, exception.message.toString())
            FirebaseCrashlytics.getInstance()
                .recordException(exception)
            exception.printStackTrace()
        }
    }

    override fun onAddressSelected(address: Addresse) {
        // Each call creates a fresh scope that nothing here keeps or cancels. Overlapping calls
        // run independently and may finish in any order.
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val response = labsApiService.addNewAddress(address)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    withContext(Dispatchers.Main) {
                        statusListerner.showMessage("Successfully Added")
                        statusListerner.onSuccess()
                    }
                } else {
                    // If the call fails and errorMessage is null, the listener gets no callback at
                    // all.
                    response.errorMessage?.let { statusListerner.showMessage(it) }
                }
            }
        }
    }

    override fun onAddressAdded(address: Addresse) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val response = labsApiService.updateAddress(address)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    withContext(Dispatchers.Main) {
                        statusListerner.onSuccess()
                        statusListerner.showMessage("Successfully Edited")
                    }
                } else {
                    response.errorMessage?.let { statusListerner.showMessage(it) }
                }
            }
        }
    }

    // Updates the patient, then reloads the patient list
    override fun onPatientAdded(patient: Patient, index: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val response = labsApiService.updatePatient(patient)
            if (response.message == "success") {
                // The list is refetched only after the update succeeds. Both calls run one after
                // the other on IO before switching to Main, so showPatient always gets the state
                // after the update.
                val patients = labsApiService.getAllPatients()
                withContext(Dispatchers.Main) {
                    if (patients.message == "success") {
                        statusListerner.showPatient(patients)
                    } else {
                        patients.errorMessage?.let { statusListerner.showMessage(it) }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    response.errorMessage?.let { statusListerner.showMessage(it) }
                }
            }
        }
    }

    // Removes the patient, then reloads the patient list
    override fun onQuantityUpdated(patientId: Int, value: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val jsonObject = JsonObject().apply {
                addProperty("patientId", patientId)
            }
            val response = labsApiService.removePatient(jsonObject)
            if (response.message == "success") {
                val patients = labsApiService.getAllPatients()
                withContext(Dispatchers.Main) {
                    if (patients.message == "success") {
                        statusListerner.showPatient(patients)
                    } else {
                        patients.errorMessage?.let { statusListerner.showMessage(it) }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    response.errorMessage?.let { statusListerner.showMessage(it) }
                }
            }
        }
    }

    // Adds a new patient, then reloads the patient list
    override fun onPatientUpdated(patient: Patient, index: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val response = labsApiService.addPatient(patient)
            if (response.message == "success") {
                val patients = labsApiService.getAllPatients()
                withContext(Dispatchers.Main) {
                    if (patients.message == "success") {
                        statusListerner.showPatient(patients)
                    } else {
                        patients.errorMessage?.let { statusListerner.showMessage(it) }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    response.errorMessage?.let { statusListerner.showMessage(it) }
                }
            }
        }
    }

    // Adds a substitute drug to the cart, then reloads the cart medicines
    override fun onItemDeleted(itemId: Int, drugId: Int) {
        // This launch has no handler. The try/catch stands in for it, so any failure, including
        // the follow-up fetch's setup, is turned into a user message through ErrorHandler.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val jsonObject = JsonObject().apply {
                    addProperty("drugId", drugId)
                }
                val response = apiService.addSubstitute(itemId, jsonObject)!!
                if (response.message == "success") {
                    // On success, the cart is reloaded with itemId passed as the fetch key. That
                    // reload runs in its own coroutine, so this coroutine finishes before the
                    // reload does.
                    onItemRemoved(itemId)
                } else {
                    response.errorMessage?.let {
                        withContext(Dispatchers.Main) {
                            statusListerner.showMessage(it)
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    statusListerner.showMessage(ErrorHandler().toErrorMessage(e))
                }
            }
        }
    }

    // Fetches the cart medicines
    override fun onItemRemoved(y: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val medicine = apiService.fetchMedicine(y)
            withContext(Dispatchers.Main) {
                // Only this check ignores case, so "Success" counts here but not in the other
                // handlers.
                if (medicine.message.lowercase() == "success") {
                    statusListerner.showMedicine(medicine)
                } else {
                    medicine.errorMessage?.let { statusListerner.showMessage(it) }
                }
            }
        }
    }

    override fun onMedicineUpdated(y: Int, medicine: UpdatedMedicine) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            // y is used both as the quantity-update key and as the key for the cart reload that
            // follows.
            val response = apiService.modifyMedicineQuantity(y, medicine)
            if (response.message == "success") {
                onItemRemoved(y)
            } else {
                response.errorMessage?.let { statusListerner.showMessage(it) }
            }
        }
    }

    override fun onRefresh() {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            // Used to reload the list without changing anything first. Failures are handled the
            // same way as in the patient update methods.
            val patients = labsApiService.getAllPatients()
            withContext(Dispatchers.Main) {
                if (patients.message == "success") {
                    statusListerner.showPatient(patients)
                } else {
                    patients.errorMessage?.let { statusListerner.showMessage(it) }
                }
            }

        }
    }

    override fun onAddressRemoved(addressId: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val jsonObject = JsonObject().apply {
                addProperty("addressId", addressId)
            }
            val response = apiService.removeDeliveryAddress(jsonObject)!!
            withContext(Dispatchers.Main) {
                // A response without a "message" key is treated as a successful delete. When the
                // key is present and not "success", its own value is shown as the error.
                if (response.has("message")) {
                    // asString throws if "message" is not a primitive, and the exception then goes
                    // to the handler above.
                    if (response.get("message").asString == "success") {
                        statusListerner.showMessage("Successfully Deleted")
                        statusListerner.onSuccess()
                    } else statusListerner.showMessage(response.get("message").asString)
                } else {
                    statusListerner.showMessage("Successfully Deleted")
                    statusListerner.onSuccess()
                }
            }
        }
    }

    interface StatusListener {
        fun onSuccess()
        fun showMessage(message: String)
        fun showPatient(patient: ResponsePatient)
        fun showMedicine(medicine: CartMedicine)
    }
}
