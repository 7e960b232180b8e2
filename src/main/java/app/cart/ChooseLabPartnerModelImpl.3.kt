package app.cart

import com.example.labs_packages.model.Addresse
import com.example.labs_packages.model.LabPartners
import com.example.labs_packages.model.Slot
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.fetchPatient
import com.google.gson.JsonObject
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each action runs its request on IO and reports the result to statusListener on Main.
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

    fun showSlots(
      slotResponse: List<Slot>,
      type: String
    )
  }

  /**
   * Any exception thrown in a coroutine launched with this handler ends up in onError, including a
   * null dereference or a failed request.
   */
  val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    statusListener.onError()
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
      apiService.deletePatient(slotId)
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
        if (response.isEmpty()) {
          statusListener.showNoSlots()
        } else {
          statusListener.showSlots(
            response,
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
          statusListener.showAddresses(responseAddress.data)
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
        statusListener.showAddresses(response.data)
      }
    }
  }

  override fun setPatientAge(
    patientId: Int,
    age: Int
  ) {
    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
      val cartDataResponse = fetchPatient(
        apiService,
        patientId
      )
      withContext(Dispatchers.Main) {
        statusListener.showPatient(cartDataResponse)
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
          statusListener.showAddresses(responseAddress.data)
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
      val response = apiService.updatePatient(patientId, meta)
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
                  // A null slot list is passed on as empty to showSlots, not routed to showNoSlots
                  // as in getSlots.
                  apiService.getTestSlots(cartId) ?: emptyList()
                }, testType)
          } else {
            statusListener.showSlots(withContext(Dispatchers.IO) {
              apiService.getPackageSlots(cartId) ?: emptyList()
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
      .launch {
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
      var response = apiService.updateSessionPackage(
        id,
        date,
        patientId
      )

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
      val response = apiService.removeTest(
        testId,
        patientId
      )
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

}
