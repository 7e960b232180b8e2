package com.example.labs_packages.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.labs_packages.model.PackageDetail
import com.example.labs_packages.model.PackageDetailsResponse
import com.example.labs_packages.network.ApiService
import com.google.gson.JsonObject
import com.melsania.helper.model.Patient
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class PackageDetailsViewModel(val apiService: ApiService, val packageId: Int, val createLead: Int):ViewModel(){
    private val _getPackageDetailsState = MutableStateFlow<NetworkResult<PackageDetail>>(NetworkResult.Empty())
    val getPackageDetailsState = _getPackageDetailsState.asStateFlow()

    val getPatients = mutableListOf<Patient>()
    /**
     * -1 means nothing chosen yet. addPackageToCart goes on only when both this and cartId are
     * above zero.
     */
    var selectedPatientId = -1
    var cartId = -1
    /**
     * Set only by a successful getPackageDetails. Reading it earlier throws, and addPackageToCart
     * reports that through its catch.
     */
    lateinit var testType:String

    /**
     * No replay, so results emitted while nothing collects are dropped.
     */
    val packageAdditionEvent = MutableSharedFlow<NetworkResult<PackageDetailsResponse?>>()
    fun addPackageToCart(){
        viewModelScope.launch {
            // Each attempt emits Empty before its outcome.
            packageAdditionEvent.emit(NetworkResult.Empty())
            try{
                if(selectedPatientId > 0 ){
                    if(cartId > 0){
                        val reqBodyPatient = JsonObject().apply {
                            addProperty("patientId",selectedPatientId)
                            addProperty("cartId",cartId)
                        }
                        // The patient goes on the cart first. The package is added only if this
                        // call reports success.
                        val responsePatient = apiService.selectPatient(reqBodyPatient)
                        if(responsePatient.message == "success"){
                            val reqBodyPackage =  JsonObject().apply {
                                addProperty("packageId",packageId)
                                addProperty("cartId",cartId)
                                addProperty("testType",testType)                            }
                            val responsePackage = apiService.addAHCLeadPackageToCart(reqBodyPackage)
                            if (responsePackage.message == "success"){
                                packageAdditionEvent.emit(NetworkResult.Value(responsePackage))
                            }else{
                                packageAdditionEvent.emit(NetworkResult.Detailed(responsePackage.errorMessage))
                            }
                        }
                        else{
                            // A null errorMessage emits nothing after the initial Empty.
                            responsePatient.errorMessage?.let { packageAdditionEvent.emit(NetworkResult.Detailed(it)) }
                        }
                    }else{
                        packageAdditionEvent.emit(NetworkResult.Detailed("Unable to create cart."))
                    }
                }else{
                    packageAdditionEvent.emit(NetworkResult.Detailed("Choose the patient."))
                }
            }catch (ex:Exception){
                packageAdditionEvent.emit(NetworkResult.Detailed(ex.message))
            }
        }
    }

    fun getPackageDetails(){
        viewModelScope.launch {
            try {
                val cartResponse = apiService.getCart()
                // Fetched first because the patient query and addPackageToCart both use this
                // cartId.
                cartId = cartResponse.cartId
                val patientsResponse = apiService.getAllPatients(cartId,"universal-ahc")
                if(patientsResponse.message == "success"){
                    getPatients.addAll(patientsResponse.patients)
                }
                val response = apiService.getPackageDetails(packageId)
                // The lead is created whether or not the details call succeeded.
                if(createLead==1){
                    apiService.createAHCLead(JsonObject().apply {
                        addProperty("packageId", packageId)
                    })
                }

                if(response.message=="success"){
                    // Only the first entry is used. An empty list throws and ends up as Detailed
                    // below.
                    testType = response.packageDetails[0].testType
                    _getPackageDetailsState.value = NetworkResult.Value(response.packageDetails[0])
                } else{
                    _getPackageDetailsState.value = NetworkResult.Detailed(response.errorMessage)
                }
            }
            catch (ex:Exception){
                _getPackageDetailsState.value = NetworkResult.Detailed(ex.message)
            }
        }
    }
}
