package com.melsania.pharmacy.viewModel

import android.util.Log
import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResult
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.CancellationReason
import com.melsania.pharmacy.pojo.PharmacyOrderStatusResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Keep
class PharmacyOrderStatusViewModel(
    var apiService: ApiService,
    var digitisationId: Int,
    var cartId: Int,
) :
    ViewModel() {
    private var TAG: String = "PharmacyOrderStatusViewModel"
    private val _isRefreshing = MutableStateFlow(true)

    var orderId: Int = 0
    var scrollPosition: Int = 0

    var partnerBookingId: String? = null
    val orderStatusDataHolder =
        MutableLiveData<NetworkResult<PharmacyOrderStatusResponse>>(NetworkResult.Empty())
    var rating: Float = 0f
        set(value) {
            // Ratings above 3 show the "good" tags and 3 or below show the "bad" ones. For
            // example, 4 gives "good" and 3 gives "bad". Every selection is cleared whenever the
            // rating is set, even to the same band.
            if (value > 3f) {
                reason.clear()
                originalReasonList.forEach { it.isSelected.value = false }
                reason.addAll(originalReasonList.filter { it.reason_type == "good" })
            } else {
                reason.clear()
                originalReasonList.forEach { it.isSelected.value = false }
                reason.addAll(originalReasonList.filter { it.reason_type == "bad" })
            }
            field = value

        }
    var feedbackText by mutableStateOf("")
    private val originalReasonList = mutableListOf<GoodAndBadTags>()
    /**
     * At this point originalReasonList is empty, so this list starts empty and is filled by
     * getOrderStatus.
     */
    val reason = originalReasonList.filter { it.reason_type == "good" }.toMutableStateList()
    val submitFeedBackState = MutableLiveData<NetworkResult<String>>(NetworkResult.Empty())

    //cancellation part
    var showCancellationDialog by mutableStateOf(false)
    var enableCancelDialogSubmitButton by mutableStateOf(false)
    val cancellationReasonDataHolder = MutableLiveData<NetworkResult<String>>(NetworkResult.Empty())
    private val _cancellationReasons = mutableListOf<com.melsania.pharmacy.pojo.CancellationReason>()
    /**
     * Only one reason can be selected at a time. Tapping the selected reason again clears it, and
     * submit stays enabled only while one remains selected.
     */
    fun changeCancellationCheckedStatus(selectedReason: com.melsania.pharmacy.pojo.CancellationReason) {
        Log.d(TAG, "changeCheckedStatus: $selectedReason")
        _cancellationReasons.forEach { reason ->
            if (reason == selectedReason) {
                reason.isSelected.value = !reason.isSelected.value
            } else {
                reason.isSelected.value = false
            }
        }
        enableCancelDialogSubmitButton = _cancellationReasons.any { it.isSelected.value }
    }

    /**
     * Feedback tags can be selected together, so tapping one leaves the others unchanged.
     */
    fun changeFeedbackCheckedStatus(selectedReason: GoodAndBadTags) {
        Log.d(TAG, "changeCheckedStatus: $selectedReason")
        reason.forEach { reason ->
            if (reason == selectedReason) {
                reason.isSelected.value = !reason.isSelected.value
            }
        }
    }

    val cancellationReasons: SnapshotStateList<CancellationReason>
        get() = _cancellationReasons.toMutableStateList()

    /**
     * This is a rendezvous channel, so send suspends until a collector takes the value. Each
     * result reaches one collector once and is not replayed later.
     */
    private var _cancelOrderResponse = Channel<NetworkResult<String>>()
    var cancelOrderResponse: Flow<NetworkResult<String>> = _cancelOrderResponse.receiveAsFlow()
    var progressDialogState: ProgressBar by mutableStateOf(ProgressBar())
    fun getCancellationReason() {
        viewModelScope.launch {
            cancellationReasonDataHolder.value = NetworkResult.Empty()
            try {
                val cancellationResponse = apiService.getCancellationReason()
                if (cancellationResponse.message == "success") {
                    _cancellationReasons.clear()
                    cancellationReasons.clear()
                    cancellationResponse.reasons.forEach { reason ->
                        reason.isSelected = mutableStateOf(false)
                        _cancellationReasons.add(reason)
                    }
                    cancellationReasons.addAll(_cancellationReasons)
                    cancellationReasonDataHolder.value =
                        NetworkResult.Value(cancellationResponse.message)
                } else {
                    cancellationReasonDataHolder.value =
                        NetworkResult.Detailed(cancellationResponse.errorMessage)
                }
            } catch (e: Exception) {
                cancellationReasonDataHolder.value = NetworkResult.Detailed(e.message)
            }
        }
    }

    val isRefreshing get() = _isRefreshing.asStateFlow()
    var showCancellationCTA by mutableStateOf(false)

    /**
     * Every property above is initialised before this runs, so the first fetch can safely fill
     * originalReasonList and reason.
     */
    init {
        getOrderStatus()
    }

    fun getOrderStatus() {
        viewModelScope.launch {
            _isRefreshing.emit(true)
            orderStatusDataHolder.value = NetworkResult.Empty()
            try {
                val response =
                    apiService.getOrderStatus(
                        digitisationId,
                        if (cartId > 0) cartId else null
                    )

                if (response.message == "success") {
                    // Tags and booking data are rebuilt only when the response has at least one
                    // order. An empty or null list leaves the previous tags, partnerBookingId and
                    // orderId in place.
                    response.orders?.run {
                        if (any()) {
                            originalReasonList.clear()
                            reason.clear()
                            response.progress?.firstOrNull { it.statusTitle == "medicines-delivered" }
                                ?.let { progressObject ->
                                    progressObject.feedbackReasons?.forEach { feedbackReason ->
                                        val streamingTag = GoodAndBadTags(
                                            feedbackReason.reason,
                                            feedbackReason.reason_type
                                        )
                                        streamingTag.isSelected = mutableStateOf(false)
                                        originalReasonList.add(streamingTag)
                                    }
                                }
                            partnerBookingId = this[0].PartnerBookingId
                            orderId = response.orderId
                            // The order of these two lookups matters: "order-cancelled" is read
                            // last, so an active cancellation hides the cancel button even when
                            // the partner has not confirmed. If neither status is present,
                            // showCancellationCTA keeps its previous value.
                            response.progress?.firstOrNull { it.statusTitle == "partner-confirmed" }
                                ?.let { confirmed ->
                                    showCancellationCTA = !confirmed.active
                                }
                            response.progress?.firstOrNull { it.statusTitle == "order-cancelled" }
                                ?.let { cancelled ->
                                    showCancellationCTA = !cancelled.active
                                }
                            // The visible tags start as the "good" set, the same as the initial
                            // reason list. Changing the rating switches them.
                            reason.addAll(originalReasonList.filter { it.reason_type == "good" })

                        }
                    }
                    orderStatusDataHolder.value = NetworkResult.Value(response)

                } else {
                    orderStatusDataHolder.value = NetworkResult.Detailed(response.errorMessage)
                }
                // _isRefreshing starts as true and is reset on both the success and exception
                // paths, so the refresh indicator always stops.
                _isRefreshing.emit(false)
            } catch (e: Exception) {
                e.printStackTrace()
                orderStatusDataHolder.value = NetworkResult.Detailed(e.message)
                _isRefreshing.emit(false)
            }

        }
    }

    fun submitFeedback() {
        Log.d(TAG, "viewModel submit feedback called")
        Log.d(TAG, "rating:$rating")
        // A rating below 1 means none has been chosen. The error is posted and no request is sent.
        if (rating < 1f) {
            viewModelScope.launch {
                submitFeedBackState.value = NetworkResult.Detailed("Please select the rating")

            }

            return
        }
        val feedBackRequest: JsonObject = JsonObject()
        if (feedbackText.isNotBlank()) {
            feedBackRequest.addProperty("text", feedbackText)
        }
        feedBackRequest.addProperty("rating", rating)
        val selectedFeedBackItems = arrayListOf<String>()
        // This uses the same threshold as the rating setter (above 3 is "good"), so only tags from
        // the current band are sent.
        reason
            .filter { it.reason_type == if (rating > 3) "good" else "bad" }
            .filter { it.isSelected.value }
            .forEach { selectedFeedBackItems.add(it.reason) }
        Log.d(TAG, selectedFeedBackItems.toString())
        viewModelScope.launch {
            progressDialogState = ProgressBar("Submitting...", true)
            try {
                val response =
                    apiService.postMedicineDeliveryReview(
                        FeedbackRequest(
                            orderId,
                            rating.toInt(),
                            feedbackText,
                            selectedFeedBackItems
                        )
                    )
                Log.d(TAG, "response: $response")
                if (response.message == "success") {
                    submitFeedBackState.value = NetworkResult.Value(response.message)
                    // The status is reloaded after a successful review so the screen reflects the
                    // submitted feedback.
                    getOrderStatus()
                } else {
                    submitFeedBackState.value = NetworkResult.Detailed(response.message)
                }
                progressDialogState = ProgressBar()

            } catch (e: Exception) {
                e.printStackTrace()
                progressDialogState = ProgressBar()
                submitFeedBackState.value = NetworkResult.Detailed(e.message)
            }
        }
    }

    fun submitOrderForCancellation() {
        Log.d(TAG, feedbackText)
        cancellationReasons.forEach {
            Log.d(TAG, "${it.visit_app_cancel_reason}, ${it.isSelected.value}")
        }
        viewModelScope.launch {
            progressDialogState = ProgressBar("Submitting", true)
            try {
                // If no reason is selected, the !! throws here and the catch below reports it
                // through the cancel response channel, so nothing is posted.
                val cancelReason = _cancellationReasons.firstOrNull { it.isSelected.value }!!
                val feedBackRequest = JsonObject()
                feedBackRequest.addProperty("OrderNo", partnerBookingId)
                feedBackRequest.addProperty("Remarks", cancelReason.reason_code.toString())
                feedBackRequest.addProperty("VendorName", "SAMPLEVENDOR")
                feedBackRequest.addProperty("Comment", feedbackText)

                val response = apiService.postCancellationRequest(feedBackRequest)
                val message = response.get("message")
                if (response.has("message")) {
                    _cancelOrderResponse.send(NetworkResult.Value(message.asString))
                    // On success the dialog closes and the status is reloaded, so the cancel
                    // button reflects the new state.
                    showCancellationDialog = false
                    getOrderStatus()
                } else {
                    _cancelOrderResponse.send(NetworkResult.Value(message.asString))
                }
                progressDialogState = ProgressBar("Submitting", false)

            } catch (e: Exception) {
                e.printStackTrace()
                _cancelOrderResponse.send(NetworkResult.Detailed(e.message))
                progressDialogState = ProgressBar("Submitting", false)
            }
        }

    }


}
