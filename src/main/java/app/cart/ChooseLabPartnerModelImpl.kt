package app.cart

import com.example.labs_packages.model.Addresse
import com.example.labs_packages.model.LabPartners
import com.example.labs_packages.model.ResponseAddress
import com.example.labs_packages.model.Slot
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.fetchPatient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each method starts its own GlobalScope coroutine, so results reach statusListener in completion
 * order, not call order.
 */
class ChooseLabPartnerModelImpl(
  val apiService: ApiService,
  val statusListener: ChooseLabPartnerListener
) : BookingActions {


  private val tag = ChooseLabPartnerModelImpl::class.java.simpleName

  interface ChooseLabPartnerListener {
    fun hideLoading()

    fun showErrorMessage(string: String)

    fun showNoSlots()

    fun onError()

    fun showAddresses(addressList: List<Addresse>)

    fun showPatient(patient: ResponsePatient?)

    fun showPartners(responsePartner: LabPartners)

    fun showSuccess()

    fun showSlots(slots: List<Slot>, disclaimer: String?)

    fun onError(message: String)

    fun showError(message: String)

    fun onAddressesLoaded(addresses: List<Addresse>)

    fun onPatientSaved(patient: ResponsePatient)

    fun onPatientSelected()

    fun onSlotSelected()

    fun onSlotsLoaded()

    fun onSuccess()
  }

  /**
   * Any exception thrown in a coroutine launched with this handler ends up in onError, including a
   * null dereference or a failed request.
   */
  val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    CoroutineScope(Dispatchers.Main).launch {
      statusListener.onError()
    }
  }

  /**
   * Only getPartnerList uses this scope. Every other action launches in its own fresh scope, so
   * later calls do not cancel earlier ones.
   */
  private var scope = CoroutineScope(Dispatchers.IO)

  override fun editPatient(
    patient: Patient,
    id: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      var response = apiService.updatePatient(patient)
      // Only the exact message "success" counts. Any other message, including null, goes to
      // showErrorMessage, with null passed as an empty string.
      if (response.message == "success") {
        val patientResponse = fetchPatient(
          apiService,
          id
        )
        withContext(Dispatchers.Main) {
          statusListener.showPatient(patientResponse)
        }

      } else {
        withContext(Dispatchers.Main) {
          statusListener.showErrorMessage(response.message ?: "")
        }
      }
    }
  }

  override fun selectSlot(
    slotId: Int,
    patientId: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      apiService.removePatient(JsonObject().apply { addProperty("patientId", slotId) })
      withContext(Dispatchers.Main) {
        // Success and hideLoading are sent before the patient is fetched again, so the refreshed
        // patient arrives in a second Main hop.
        statusListener.showSuccess()
        statusListener.hideLoading()

      }
      val patientResponse = fetchPatient(
        apiService,
        patientId
      )
      withContext(Dispatchers.Main) {
        statusListener.showPatient(patientResponse)
      }
    }
  }

  override fun addPatient(
    patient: Patient,
    id: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      var response = apiService.addPatient(patient)
      if (response.message == "success") {
        val patientResponse = fetchPatient(
          apiService,
          id
        )
        withContext(Dispatchers.Main) {
          statusListener.showPatient(patientResponse)
        }

      } else {
        withContext(Dispatchers.Main) {
          statusListener.showErrorMessage(response.message ?: "")
        }
      }
    }
  }

  override fun getSlots(id: Int) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      var response = apiService.getAllSlots(id)
      withContext(Dispatchers.Main) {
        statusListener.hideLoading()
        // Loading is hidden first, then an empty list shows the no-slots state and not an empty
        // slot view.
        if (response.slots.isEmpty()) {
          statusListener.showNoSlots()
        } else {
          statusListener.showSlots(
            response.slots,
            "BOOK"
          )
        }
      }
    }
  }

  override fun addAddress(
    addresse: Addresse,
    id: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      val response = apiService.addAddress(addresse)
      if (response.message == "success") {
        val responseAddress = apiService.getAllAddress(id)
        withContext(Dispatchers.Main) {
          statusListener.showAddresses(responseAddress.addresses)
        }
      } else {
        withContext(Dispatchers.Main) {
          statusListener.showErrorMessage(response.message ?: "")
        }
      }
    }
  }

  override fun getPatient(id: Int) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      var response = fetchPatient(
        apiService,
        id
      )
      withContext(Dispatchers.Main) {
        statusListener.showPatient(response)
      }
    }
  }

  override fun getAddress(id: Int) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      var response = apiService.getAllAddress(id)
      withContext(Dispatchers.Main) {
        statusListener.showAddresses(response.addresses)
      }
    }
  }

  override fun setPatientAge(
    patientId: Int,
    age: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      val selected = apiService.selectPatient(JsonObject().apply { addProperty("patientId", patientId); addProperty("cartId", age) })
      val cartDataResponse = fetchPatient(
        apiService,
        age
      )
      withContext(Dispatchers.Main) {
        statusListener.showPatient(cartDataResponse)
        // The cart has its patient: the cart screen goes on to the lab partners (its showNoSlots)
        if (selected.message == "success") statusListener.showNoSlots()
      }
    }
  }

  override fun setAddressChoosen(
    addressId: Int,
    cartId: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      // Request body is {"addressId": addressId, "cartId": cartId}.
      val jsonObject = JsonObject().apply {
        addProperty(
          "addressId",
          addressId
        )
        addProperty(
          "cartId",
          cartId
        )
      }
      var response = apiService.selectAddress(jsonObject)
      withContext(Dispatchers.Main) {
        // A null error flag throws here, which the exceptionHandler turns into onError. This block
        // runs on Main, so fetchPatient is also called from Main before showPatient.
        if (response.error!!) {
          statusListener.onError()
        } else {
          val patientResponse = fetchPatient(
            apiService,
            cartId
          )
          statusListener.showPatient(patientResponse)
        }
      }
    }
  }

  override fun editAddress(
    addresse: Addresse,
    id: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      var response = apiService.updateAddress(addresse)
      if (response.message == "success") {
        val responseAddress = apiService.getAllAddress(id)
        withContext(Dispatchers.Main) {
          statusListener.showAddresses(responseAddress.addresses)
          statusListener.hideLoading()
        }

      } else {
        withContext(Dispatchers.Main) {
          statusListener.showErrorMessage(response.message ?: "")
        }
      }
    }
  }

  override fun updateProfile(
    patientId: Int,
    cartId: Int,
    meta: String,
    testType: String
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      val response = apiService.selectPartner(JsonObject().apply {
        addProperty("cartId", cartId)
        addProperty("partnerId", patientId)
        addProperty("meta", meta)
      })
      if (response.message == "success") {
        val cartResponse = fetchPatient(
          apiService,
          cartId
        )
        withContext(Dispatchers.Main) {
          statusListener.showPatient(cartResponse)
          if (testType == "TEST") {
            statusListener.showSlots(
                withContext(Dispatchers.IO) {
                  // An empty slot list is passed on to showSlots, not routed to showNoSlots as in
                  // getSlots.
                  apiService.getAllSlots(cartId).slots
                }, testType)
          } else {
            statusListener.showSlots(withContext(Dispatchers.IO) {
              apiService.getAllSlots(cartId).slots
            }, testType)
          }
        }
      } else {
        withContext(Dispatchers.Main) {
          statusListener.onError()
        }
      }
    }
  }

  override fun getPartnerList(
    districtId: Int,
    latitude: Double,
    longitude: Double,
    radius: Int
  ) {
    // Only the latest partner search is kept running
    scope.cancel()
    // A coroutine launched in a cancelled scope never runs, so a new scope has to replace the one
    // cancelled above.
    scope = CoroutineScope(Dispatchers.IO)
    scope
      .launch(exceptionHandler) {
          val partnersResponse = apiService.getLabPartners(
              districtId,
              latitude,
              longitude,
              radius
          )
          withContext(Dispatchers.Main) {
              statusListener.showPartners(partnersResponse)
          }
      }
  }

  override fun setPackageOption(
    id: Int,
    date: String,
    patientId: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      var response = apiService.selectSlot(JsonObject().apply {
        addProperty("slotId", id)
        addProperty("date", date)
        addProperty("cartId", patientId)
      })

      // Only an explicit true counts as failure here. A null error flag takes the success path.
      if (response.error == true) {
        withContext(Dispatchers.Main) {
          statusListener.onError()
        }
      } else {
        withContext(Dispatchers.Main) {
          // Success is reported before the patient refresh. If fetchPatient then throws, onError
          // follows showSuccess.
          statusListener.showSuccess()
        }
        val cartResponse = fetchPatient(
          apiService,
          patientId
        )
        withContext(Dispatchers.Main) {
            statusListener.showPatient(cartResponse)
        }
      }
    }
  }

  override fun setQuantity(
    testId: Int,
    patientId: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      val response = apiService.removeLabTest(JsonObject().apply {
        addProperty("cartItemId", testId)
        addProperty("cartId", patientId)
      })
      // Only an explicit false counts as success here. A null error flag calls onError, the
      // opposite of setPackageOption.
      if (response.error == false) {
        val cartResponse = fetchPatient(
          apiService,
          patientId
        )
        withContext(Dispatchers.Main) {
          statusListener.showPatient(cartResponse)
          statusListener.hideLoading()
        }
      } else {
        withContext(Dispatchers.Main) {
          statusListener.onError()
        }
      }
    }
  }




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
            val addAddress = apiService.addAddress(Gson().fromJson(body, Addresse::class.java))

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
            val addPatient = apiService.addPatient(Gson().fromJson(body, Patient::class.java))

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
            val editAddress = apiService.updateAddress(Gson().fromJson(body, Addresse::class.java))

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
            val editPatient = apiService.updatePatient(Gson().fromJson(body, Patient::class.java))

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




    // Records the failure and passes its message to the listener on the main thread
    private val handler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().recordException(exception)
        val errorMessage = ErrorHandler().toErrorMessage(exception)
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
                SelectSlotsLambda(partnerChoosen, slots, this@ChooseLabPartnerModelImpl).invoke()
            }
        }else{
            val addressAll=apiService.getAllAddress(cartId)
            withContext(Dispatchers.Main) {
                SelectAddressLambda(addressAll, this@ChooseLabPartnerModelImpl).invoke()
            }
            // The address callback always runs before the partner callback, each in its own switch
            // to the main thread.
            withContext(Dispatchers.Main) {
                SelectPartnerLambda(partnerChoosen, this@ChooseLabPartnerModelImpl).invoke()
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
