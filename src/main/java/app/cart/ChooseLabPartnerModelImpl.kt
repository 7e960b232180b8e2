package app.cart

import com.example.labs_packages.model.ResponseAddress
import com.example.labs_packages.network.ApiService
import com.google.gson.JsonObject
import com.melsania.helper.model.ResponsePatient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each method starts its own GlobalScope coroutine, so results reach statusListener in completion
 * order, not call order.
 */
class ChooseLabPartnerModelImpl(private val apiService: ApiService,private val statusListener: ChooseLabPartnerRequester) {

    /**
     * Every request runs on Dispatchers.IO. Any exception it throws, such as a network failure, is
     * caught here and reported through statusListener.onError on the main thread instead of
     * crashing the app.
     */
    private val coroutineExceptionHandler = Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
        GlobalScope.launch(Dispatchers.Main) {
            ExceptionMessageHandler(exception.message).invoke()
        }

    }

    /**
     * A null message, as from an exception without text, is dropped, and the listener then gets no
     * callback at all.
     */
    private inner class ExceptionMessageHandler(private val message: String?){
        suspend operator fun invoke(){

            message?.let { statusListener.onError(it) }

        }
    }

    /**
     * Use##            :delete address
     * Parameters##     :addressID,patientId
     * Description##    :delete address from api
     */
    internal fun deleteAddress(addressId: Int, patientId: Int) {
        GlobalScope.launch(coroutineExceptionHandler) {
            val request = JsonObject()
            request.addProperty("addressId", addressId)

            val deleteAddress = apiService.removeAddress(request)
            // Only the exact string "success" counts as success. Any other message, including
            // null, takes the error branch.
            if (deleteAddress.message == "success")
            {
                // The delete response does not update the list itself. The patient's full address
                // list is fetched again, so the listener receives the list as the server now holds
                // it.
                val getAllAddress = apiService.getAllAddress(patientId)
                // Listener callbacks run on the main thread, so results are handed over here once
                // the network work on IO finishes.
                withContext(Dispatchers.Main) {
                    if (getAllAddress.message == "success") {
                        statusListener.onAddressesLoaded(getAllAddress.addresses)
                    } else {
                        deleteAddress.errorMessage?.let { statusListener.onError(it) }
                    }
                }
            }
            else
            {
                withContext(Dispatchers.Main) {
                    // When the server sends no errorMessage, nothing is reported to the listener.
                    deleteAddress.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    /**
     * Use##            :add address
     * Parameters##     :patientId, RequestBody
     * Description##    :add address from api
     */

    internal fun addAddress(patientId: Int, body: JsonObject)
    {
        GlobalScope.launch(coroutineExceptionHandler)
        {
            val addAddress = apiService.addAddress(patientId,body)

            withContext(Dispatchers.Main)
            {
                val addAddressOnSuccess = AddAddressOnSuccess(addAddress)
                addAddressOnSuccess()
            }
        }
    }

    /**
     * A successful add returns the whole updated address list, which is passed to the listener in
     * one call.
     */
    private inner class AddAddressOnSuccess(private val address: ResponseAddress)
    {
        suspend operator fun invoke(){

            if(address.message == "success"){
                statusListener.onAddressesLoaded(address.addresses)
            }
            else{
                address.errorMessage?.let { statusListener.onError(it) }
            }
        }
    }

    /**
     * Use##            :add patient
     * Parameters##     :RequestBody
     * Description##    :add patient from api
     */

    internal fun  addPatient(body: JsonObject)
    {
        GlobalScope.launch(coroutineExceptionHandler)
        {
            val addPatient = apiService.addPatient(body)

            withContext(Dispatchers.Main) {
                val addPatientOnSuccess = AddPatientOnSuccess(addPatient)
                addPatientOnSuccess()
            }
        }
    }

    private inner class AddAddressOnError(private val address : ResponseAddress)
    {
        suspend operator fun invoke()
        {
            address.errorMessage?.let { statusListener.onError(it) }
        }
    }

    /**
     * Adding and editing a patient both end in onPatientSaved with the server's response object.
     */
    private inner class AddPatientOnSuccess(private val patient: ResponsePatient){
        suspend operator fun invoke(){

            if(patient.message == "success")
            {
                statusListener.onPatientSaved(patient)
            }
            else
            {
                patient.errorMessage?.let { statusListener.onError(it) }
            }
        }
    }

    private inner class AddPatientOnError(private val patient: ResponsePatient){
        suspend operator fun invoke(){
           patient.errorMessage?.let { statusListener.onError(it) }
        }
    }

    internal fun  editAddress(addressId : Int,patientId: Int, body: JsonObject){
        GlobalScope.launch(coroutineExceptionHandler)
        {
            val editAddress = apiService.editAddress(addressId,patientId,body)

            withContext(Dispatchers.Main) {
                val editAddressOnSuccess = EditAddressOnSuccess(editAddress,editAddress)
                editAddressOnSuccess()
            }
        }
    }

    private inner class EditAddressOnSuccess(private val address: ResponseAddress,private val editedAddress: ResponseAddress){
        suspend operator fun invoke(){

            if(address.message == "success"){
                statusListener.onAddressesLoaded(address.addresses)
            }
            else{
                editedAddress.errorMessage?.let { statusListener.onError(it) }
            }
        }
    }

    private inner class EditAddressOnError (private val editedAddress: ResponseAddress){
        suspend operator fun invoke(){
            editedAddress.errorMessage?.let { statusListener.onError(it) }
        }
    }

    internal fun  editPatient(patientId : Int, body: JsonObject) {
        GlobalScope.launch(coroutineExceptionHandler) {
            val editPatient = apiService.editPatient(patientId, body)

            withContext(Dispatchers.Main) {
                val editPatientOnSuccess = EditPatientOnSuccess(editPatient)
                editPatientOnSuccess()
            }
        }
    }

    private inner class EditPatientOnSuccess(private val patient: ResponsePatient){
        suspend operator fun invoke(){

            if(patient.message == "success"){
                statusListener.onPatientSaved(patient)
            }
            else{
                patient.errorMessage?.let { statusListener.onError(it) }
            }
        }
    }

    private inner class EditPatientOnError(private val patient: ResponsePatient){
        suspend operator fun invoke(){
            patient.errorMessage?.let { statusListener.onError(it) }
        }
    }


}
