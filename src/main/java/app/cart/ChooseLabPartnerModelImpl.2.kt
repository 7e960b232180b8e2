package app.cart

import com.example.labs_packages.model.ResponseAddress
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.model.ResponsePatient
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseLabPartnerModelImpl {
    // Records the failure and passes its message to the listener on the main thread
    private val handler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().recordException(exception)
        val errorMessage = ErrorHandler().getErrorMessage(exception)
        // The exception handler may run off the main thread, so the listener call is moved to
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.Main).launch {
            statusListener.showError(errorMessage)
        }
    }
    /**
     * Request failures are not caught here; they reach the caller's coroutine.
     */
    suspend fun selectLabPartner( cartId:Int,  partnerId:Int, meta:String,  testName:String ){

        val partnerRequestObj=JsonObject()
        partnerRequestObj.addProperty("cartId",cartId)
        partnerRequestObj.addProperty("partnerId",partnerId)
        partnerRequestObj.addProperty("meta",meta)
        val partnerChoosen=apiService.selectPartner(partnerRequestObj)
        // Any test name except "Pathology" (case-insensitive) loads slots straight away. Pathology
        // carts load addresses instead, and their slots come later through
        // addressChoosenContinuation.
        if (!testName.equals("Pathology",true)){
            val slots=apiService.getAllSlots(cartId)
            withContext(Dispatchers.Main) {
                selectSlotsLambda(partnerChoosen,slots)
            }
        }else{
            val addressAll=apiService.getAllAddress(cartId)
            withContext(Dispatchers.Main) {
                selectAddressLambda(addressAll)
            }
            // The address callback always runs before the partner callback, each in its own switch
            // to the main thread.
            withContext(Dispatchers.Main) {
                selectPartnerLambda(partnerChoosen)
            }


        }
    }
    suspend fun selectSlot(slotId:Int,  date:String, cartId:Int){
        val slotRequestObj=JsonObject()
        slotRequestObj.addProperty("slotId",slotId)
        slotRequestObj.addProperty("date",date)
        slotRequestObj.addProperty("cartId",cartId)
        val slotChoosen=apiService.selectSlot(slotRequestObj)
        withContext(Dispatchers.Main) {
            // Only the exact message "success" counts as success. On failure with a null
            // errorMessage, the listener is not told anything.
            if (slotChoosen.message=="success"){
                statusListener.onSlotSelected()
            }else{
                slotChoosen.errorMessage?.let { statusListener.showError(it) }
            }
        }
    }
    fun addressChoosenContinuation(addressAll:ResponseAddress, cartId: Int){

        if (addressAll.message=="success"){

            // This method does not suspend, so it launches its own IO coroutine. Failures go to
            // handler, not to the caller.
            CoroutineScope(Dispatchers.IO).launch(handler) {
                val slots = apiService.getAllSlots(cartId)
                withContext(Dispatchers.Main) {
                    if (slots.message == "success") {
                        statusListener.showSlots(slots.slots,slots.disclaimer)
                        statusListener.onSlotsLoaded()
                    } else {
                        slots.errorMessage?.let { statusListener.showError(it) }
                    }
                }
            }
        }else{
            addressAll.errorMessage?.let { statusListener.showError(it) }
        }
    }
    suspend fun setPatientChoosen(patientId:Int, cartId:Int){
        val patientRequest=JsonObject()
        patientRequest.addProperty("patientId",patientId)
        patientRequest.addProperty("cartId",cartId)
        var patientNew:ResponsePatient
        patientNew=apiService.selectPatient(patientRequest)
        withContext(Dispatchers.Main) {
            if (patientNew.message=="success"){
                statusListener.onPatientSelected()

            }else{
                patientNew.errorMessage?.let { statusListener.showError(it) }
            }
        }
    }
}
