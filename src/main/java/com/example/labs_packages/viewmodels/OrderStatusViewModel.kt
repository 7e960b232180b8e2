package com.example.labs_packages.viewmodels

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.labs_packages.model.CancellationReasonDetail
import com.example.labs_packages.model.OrderCancelledRequest
import com.example.labs_packages.model.OrderStatusNewResponse
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.model.UserCancelReason
import com.example.labs_packages.network.ApiService
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.maps.android.SphericalUtil
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep // This tells R8: "Don't delete or rename anything in this class"
class OrderStatusViewModel(
    var apiService: ApiService,
    var digitizationId: Int,
    var orderId: Int,
    var cartId: Int
):ViewModel() {

    var centerLatLng:Pair<Double,Double>? = null
    var isCenterVisit:Boolean = false
    var rating:Float = 0f
        set(value) {
            // Ratings above 3 show the "good" tags and all others the "bad" tags, so 3.5 gives
            // good and 3.0 gives bad. The tags are the same objects as in originalReasonList, so
            // their selections survive switching back and forth.
            if(value > 3f) {
                _reasons.clear()
                _reasons.addAll(originalReasonList.filter { it.reason_type == "good" }!!)
            }
            else {
                _reasons.clear()
                _reasons.addAll(originalReasonList.filter { it.reason_type == "bad" }!!)
            }

            field = value
        } //Store the value in "rating"
    var scrollPosition:Int = 0
    var testType:String? = null
    var userLocation:Pair<Double,Double>? = null
    /**
     * Holds -1 until an order status response arrives.
     */
    var cancellationConcernId = -1

    val postDateHolder = MutableLiveData<NetworkResult<OrderStatusNewResponse>>(NetworkResult.Empty())
    private val _isRefreshing = MutableStateFlow(false)
    // Expose the flow as read-only
    fun isRefreshing(): StateFlow<Boolean> = _isRefreshing.asStateFlow()
    @Keep
    data class ProgressBar (
        val message:String = "Loading...",
        val showing: Boolean
    )

    var feedbackText by mutableStateOf("")


    var progressDialogState by mutableStateOf(ProgressBar(showing = false))


    var originalReasonList:MutableList<GoodAndBadTags> = mutableListOf()

    var distanceOfClinicFromUserLocation by mutableStateOf("")


    private val _reasons = mutableStateListOf<GoodAndBadTags>()
    val reasons: List<GoodAndBadTags> get() = _reasons

    /**
     * Runs after originalReasonList and _reasons are set up because they are declared above it;
     * moving this block higher would touch them before they are initialized.
     */
    init {
        _reasons.addAll(originalReasonList.filter { it.reason_type == "good" }!!)
    }


    fun changeCheckedStatus(selectedReason: GoodAndBadTags){
        Log.d("OrderStatusActivityNew", "changeCheckedStatus: ${selectedReason}")
        for(tags in _reasons){



            // Tags compare by reason and reason_type only, since isSelected is declared in the
            // class body, so every tag with the same text and type flips together.
            if(tags==selectedReason){
                tags.isSelected.value = !tags.isSelected.value
            }
        }
    }

    val submitFeedBackState = MutableLiveData<NetworkResult<OrderStatusNewResponse>>(NetworkResult.Empty())

    fun submitFeedback(event: String?) {
        Log.d("OrderStatusActivityNew", "viewModel submit feedback called")
        // The rating starts at 0, so anything below 1 means no star was chosen and nothing is
        // sent.
        if(rating < 1f){
            viewModelScope.launch {
                submitFeedBackState.value = NetworkResult.Detailed("Please select the rating")
            }
            return
        }

        Log.d("mytag", "rating:${rating}")

        var logObj = JsonObject()
        if(!feedbackText.isNullOrBlank()) {
            logObj.addProperty("text", feedbackText)
        }
        if(event!=null) {
            logObj.addProperty("event",event )
        }
        logObj.addProperty("orderId", orderId)
        logObj!!.addProperty("rating", rating)

        val listOfNeededReasons:MutableList<String> = mutableListOf()

        // Only the selected tags from the band that matches the current rating are sent.
        val reasonsToBeAdded = if(rating > 3f){
            _reasons.
                    filter { it.reason_type == "good" }.
                    filter { it.isSelected.value==true }
        } else {
            _reasons.
                    filter { it.reason_type == "bad" }.
                    filter { it.isSelected.value == true }
        }

        reasonsToBeAdded.forEach { listOfNeededReasons.add(it.reason) }


        if(!listOfNeededReasons.isNullOrEmpty()){
            // The reason property holds the list as a JSON string, e.g. "[\"Late\",\"Rude\"]", not
            // as a JSON array.
            logObj.addProperty("reason", Gson().toJson(listOfNeededReasons))
        }
        Log.d("OrderStatusActivityNew", logObj.toString())
        viewModelScope.launch {
            progressDialogState = ProgressBar("Submitting...",true)
            try {

                val result = apiService.submitFeedback(logObj)

                // The match is case-sensitive here, unlike connectToExecutive, which ignores case.
                if (result.message.equals("success")) {
                    submitFeedBackState.value = NetworkResult.Value(result)
                    progressDialogState = ProgressBar(showing = false)
                    // userLocation must already be set; if it is null, the throw is caught below
                    // and the Value state is replaced with Detailed.
                    getOrderStatus(digitizationId,orderId,cartId,userLocation!!.first, userLocation!!.second)
                } else {
                    result.errorMessage?.let {
                        submitFeedBackState.value = NetworkResult.Detailed(it)
                        progressDialogState = ProgressBar(showing = false)
                    }

                }
            } catch (e: Exception) {
                submitFeedBackState.value = NetworkResult.Detailed(e.message)
                progressDialogState = ProgressBar(showing = false)
            }
        }
    }
    fun getOrderStatus (digitizationId:Int,orderId:Int,cartId:Int,userLat:Double,userLng:Double){
        viewModelScope.launch {
            _isRefreshing.emit(true)
            // Cleared first so observers see the new load rather than the previous result.
            postDateHolder.value = NetworkResult.Empty()
            try {
                val response = apiService.getOrderDetailsNew(digitizationId,orderId,cartId,userLat,userLng)

        response.orderCard?.let { card ->
            testType = card.testsType
            isCenterVisit = card.isCenterVisit
        }
                cancellationConcernId = response.cancellationConcernId

                response.timeline.find { it.cardType == "delivered" }?.let { card ->
                    if (!card.feedbackReasons.isNullOrEmpty()) {
                        originalReasonList.clear()
                        _reasons.clear()

                        // Each fetch gives every tag a fresh unselected state, so earlier picks
                        // are dropped; when no delivered card has reasons, the previous list is
                        // kept.
                        card.feedbackReasons.forEach { it.isSelected = mutableStateOf(false) }

                        originalReasonList.addAll(card.feedbackReasons)
                        // The list is rebuilt with the good tags, the same set shown for a rating
                        // above 3.
                        _reasons.addAll(originalReasonList.filter { it.reason_type == "good" }!!)
                    }
                }

                postDateHolder.value = NetworkResult.Value(response)

                // Refreshing ends before the distance is computed, and centerLatLng is set only
                // when a user location is known.
                _isRefreshing.emit(false)

                if (userLocation != null) {
                    val card = response.orderCard
                    if (card != null &&
                        card.centerLat != 0.0 &&
                        card.centerLng != 0.0
                    ) {
                        calculateDistance(userLocation!!,card.centerLat,card.centerLng)
                        centerLatLng =  Pair(card.centerLat,card.centerLng)
                    }

                }


            } catch (e:Exception){
                e.printStackTrace()
                postDateHolder.value = NetworkResult.Detailed(e.message)
                _isRefreshing.emit(false)

            }
        }

    }

    fun calculateDistance(userLocation:Pair<Double,Double>, destinationLat:Double, destinationLng:Double){
        // A coordinate of exactly 0.0 is treated as not provided.
        if(destinationLat!=0.0 && destinationLng !=0.0 ){
            try {
                // Metres to kilometres, rounded half up: 12,345 m gives "12 kms", 500 m gives "1
                // kms", 499 m gives "0 kms".
                distanceOfClinicFromUserLocation = "${
                    Math.round(
                        SphericalUtil.computeDistanceBetween(
                            LatLng(
                                userLocation.first,
                                userLocation.second
                            ), LatLng(destinationLat, destinationLng)
                        ) / 1000
                    )
                }" + " kms"
            } catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }


        }
    }


    val samplePickUpDataHolder = MutableLiveData<NetworkResult<ResponseCartSummary>>(NetworkResult.Empty())

    ///samplePickUp=true for YES
    fun samplePickUp(samplePickUp:Boolean) {
        viewModelScope.launch {

            samplePickUpDataHolder.value = NetworkResult.Empty()
            progressDialogState = ProgressBar("Updating...",true)

            try {

                val logObj = JsonObject()
                logObj.addProperty("samplePickup",samplePickUp)
                logObj.addProperty("orderId", orderId)

                val response = apiService.confirmSamplePickUp(logObj)
                progressDialogState = ProgressBar(showing = false)

                if (response.message == "success") {
                    // Answering "no" to pickup raises the ticket dialog, but only after the server
                    // confirms.
                    if(!samplePickUp){
                        ticketRaisedDialogState=true
                    }

                    samplePickUpDataHolder.value = NetworkResult.Value(response)
                    getOrderStatus(digitizationId,orderId,cartId,userLocation!!.first, userLocation!!.second)
                } else {
                    response.errorMessage?.let {
                        samplePickUpDataHolder.value = NetworkResult.Detailed(it)
                    }

                }

            } catch (e: Exception) {
                progressDialogState = ProgressBar(showing = false)
                samplePickUpDataHolder.value = NetworkResult.Detailed(e.message)
            }

        }
    }

    var ticketRaisedDialogState by mutableStateOf(false)
    val emergencyCallState = MutableLiveData<NetworkResult<ResponseCartSummary>>(NetworkResult.Empty())

    fun connectToExecutive() {
        viewModelScope.launch {
            try {

                val logObj = JsonObject()
                logObj.addProperty("orderId", orderId)

                val response = apiService.connectWithExecutive(logObj)

                if (response.message.equals("success",true)) {
                    emergencyCallState.value = NetworkResult.Value(response)
                    callInitiatedDialogState = ProgressBar(response.showMessage?:"", true)
                    getOrderStatus(digitizationId,orderId,cartId,userLocation!!.first, userLocation!!.second)
                } else {
                    response.errorMessage?.let {
                        emergencyCallState.value = NetworkResult.Detailed(it)
                    }
                }

            } catch (e: Exception) {
                emergencyCallState.value = NetworkResult.Detailed(e.message)
            }

        }
    }

    var callInitiatedDialogState by mutableStateOf(ProgressBar(showing = false))
    var showCancelAppointmentDialogVisibility by mutableStateOf(false)
    val cancellationReasonList = MutableStateFlow<NetworkResult<List<UserCancelReason>>>(NetworkResult.Empty())

    // Getting the cancellation reasons list from server
    fun getCancellationReason() {
        viewModelScope.launch {
            try {
                // isCenterVisit comes from the last order status fetch, so this should run after
                // getOrderStatus.
                val response = apiService.getLabsCancellationReason(if(isCenterVisit) 1 else 0)
                if(response.message == "success")
                cancellationReasonList.value = NetworkResult.Value(response.userCancelReasonList)
                else{
                    response.errorMessage?.let {
                        cancellationReasonList.value = NetworkResult.Detailed(it)
                    }
                }
            } catch (e: Exception){
                cancellationReasonList.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }

        }
    }


    /**
     * With no replay, an emit while nothing is collecting is lost, so the screen must be
     * collecting before cancelOrder runs.
     */
    val orderCancellationEvent =
        MutableSharedFlow<NetworkResultNew<Unit>>()

    // Performs the API call to cancel the order
    fun cancelOrder(reasonDetails: UserCancelReason,orderId:Int) {
        viewModelScope.launch {
            // Empty goes out first so collectors can reset before the Value or error arrives.
            orderCancellationEvent.emit(NetworkResultNew.Empty())
            val requestJson = OrderCancelledRequest(orderId = orderId,
                cancelDetails = CancellationReasonDetail(
                    opsCancelReasonId = reasonDetails.opsCancelReasonId,
                    otherReasonText = reasonDetails.otherText
                )
            )

            try {
                val response = apiService.cancelOrder(requestJson)

                if (response.message.equals("success")) {
                    orderCancellationEvent.emit(NetworkResultNew.Value(Unit))

                } else {
                    orderCancellationEvent.emit(NetworkResultNew.Detailed(response.errorMessage))
                }
            } catch (e: Exception) {
                orderCancellationEvent.emit(NetworkResultNew.Detailed(ErrorHandler().toErrorMessage(e)))


            }


        }
    }

    val showCancellationReasonDialogState =
        MutableSharedFlow<NetworkResultNew<Unit>>()

    fun showCancellationReasonDialog(showCancellationConcernDialog:Boolean){
        viewModelScope.launch {
            // Value asks the screen to show the dialog and Blank asks it to hide it.
            if(showCancellationConcernDialog){
                showCancellationReasonDialogState.emit(NetworkResultNew.Value(Unit))
            } else{
                showCancellationReasonDialogState.emit(NetworkResultNew.Blank())
            }
        }

    }

    @Keep // This tells R8: "Don't delete or rename anything in this class"
    data class GoodAndBadTags(
        val reason:String,
        val reason_type:String
    ): Parcelable {

        /**
         * isSelected is left out of equals, hashCode, toString and the parcel, so a tag read back
         * from a Parcel always starts unselected.
         */
        var isSelected = mutableStateOf(false)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(reason)
            parcel.writeString(reason_type)

        }

        override fun describeContents(): Int {
            // No file descriptors are written.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GoodAndBadTags> {
            override fun createFromParcel(parcel: Parcel): GoodAndBadTags {
                // Reads must follow the order in writeToParcel (reason, then reason_type); a null
                // string throws here.
                return GoodAndBadTags(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GoodAndBadTags?> {
                return arrayOfNulls(size)
            }
        }
    }
}
