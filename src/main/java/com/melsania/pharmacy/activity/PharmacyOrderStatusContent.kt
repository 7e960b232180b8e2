package com.melsania.pharmacy.activity

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.melsania.helper.network.NetworkResult
import com.melsania.pharmacy.compose.ui.LineColor
import com.melsania.pharmacy.compose.ui.LineColorType
import com.melsania.pharmacy.compose.ui.MiddleCircle
import com.melsania.pharmacy.viewModel.PharmacyOrderStatusViewModel
import components.DisclaimerInfo
import components.askFeedBackTimeLineCard
import components.cancelOrderDialog
import app.reimbursement.compose.ProgressDialog as progressDialog
import app.reimbursement.compose.StatusTimelineHeader as statusTimelineHeader
import app.reimbursement.compose.NeedHelpForCancellingOrder as needHelpForCancellingOrder
import components.cartCreatedCardMedicines
import components.createTimelineLineColor
import components.feedBackSubmittedTimeLineCard
import components.orderDetails
import components.partnerConfirmationDelayed
import components.timeLineItem
import components.timelineConfirmed
import components.updateTimeLineCard
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import theme.AppTheme as PharmacyTheme
import app.reimbursement.support.TopAppBarIssue as TopAppBar

@Composable
fun PharmacyOrderStatusContent(
    pharmacyOrderStatusViewModel: PharmacyOrderStatusViewModel,
    pharmacyOrderStatusActivity: PharmacyOrderStatusActivity
) {
    val systemUiController = rememberSystemUiController()
    // Read from the theme around this composable, before PharmacyTheme is applied, so the bar icon
    // colour follows the enclosing theme.
    val useDarkIcon = MaterialTheme.colors.isLight

    // Runs after every successful composition and reapplies transparent system bars.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = useDarkIcon
        )
    }
    PharmacyTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            Scaffold { paddingValue ->
                val coroutineScope = rememberCoroutineScope()
                val isRefreshing by pharmacyOrderStatusViewModel.isRefreshing.collectAsState()
                val context = LocalContext.current
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    val scrollState = rememberScrollState()
                    TopAppBar(
                        "Order Status",
                        { pharmacyOrderStatusActivity.finish() },
                        true
                    ) {
                        openLabsWebViewAlt(context)
                    }
                    val sentiOptionDetails =
                        pharmacyOrderStatusViewModel.submitFeedBackState.observeAsState().value
                    // Only an Error that carries a message produces a toast. Null, Loading and
                    // Success draw nothing here.
                    when (sentiOptionDetails) {
                        null -> {}
                        is NetworkResult.Value -> {}
                        is NetworkResult.Empty -> {}
                        is NetworkResult.Detailed -> {
                            sentiOptionDetails.message?.let { message ->
                                Toast.makeText(
                                    context,
                                    message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    // Keyed on Unit, so collection starts once and is not restarted on
                    // recomposition. collectLatest cancels the handler for an older result when a
                    // newer one arrives.
                    LaunchedEffect(Unit) {
                        pharmacyOrderStatusViewModel.cancelOrderResponse.collectLatest { result ->
                            when (result) {
                                is NetworkResult.Value -> {
                                    // Success and Error both show result.data as the toast text.
                                    // When data is null, no toast appears.
                                    result.data?.let { message ->
                                        Toast.makeText(
                                            context,
                                            message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                                is NetworkResult.Empty -> {}
                                is NetworkResult.Detailed -> {
                                    result.data?.let { message ->
                                        Toast.makeText(
                                            context,
                                            message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                    }
                    // On refresh, scrollPosition is reset to 0 before the order status is
                    // requested again.
                    SwipeRefresh(
                        state = rememberSwipeRefreshState(isRefreshing),
                        onRefresh = {
                            pharmacyOrderStatusViewModel.scrollPosition = 0
                            pharmacyOrderStatusViewModel.getOrderStatus()
                        },
                        modifier = Modifier.fillMaxSize()
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollState)
                        ) {
                            // The dialog is opened by the CTA below. Confirming submits the
                            // cancellation, while dismissing only clears the flag.
                            if (pharmacyOrderStatusViewModel.showCancellationDialog) {
                                cancelOrderDialog(
                                    { pharmacyOrderStatusViewModel.submitOrderForCancellation() },
                                    { pharmacyOrderStatusViewModel.showCancellationDialog = false },
                                    pharmacyOrderStatusViewModel
                                )
                            }
                            if (pharmacyOrderStatusViewModel.progressDialogState.showing) {
                                progressDialog(pharmacyOrderStatusViewModel.progressDialogState.message)
                            }

                            // observeAsState yields null until the LiveData has a value. Until
                            // then nothing below the refresh indicator renders, including the
                            // cancellation CTA and the bottom spacer.
                            val data =
                                pharmacyOrderStatusViewModel.orderStatusDataHolder.observeAsState().value
                            data?.data?.let { modelData ->
                                val orders = modelData.orders
                                // Only the first order is rendered. A null or empty list skips
                                // both the disclaimer and the order details.
                                if (!orders.isNullOrEmpty()) {
                                    val disclaimerText = orders[0].disclaimer
                                    // The top spacer and the disclaimer appear only when the
                                    // disclaimer text is non-empty.
                                    if (!disclaimerText.isNullOrEmpty()) {
                                        Spacer(
                                            Modifier
                                                .padding(top = 20.dp)
                                                .fillMaxWidth()
                                        )
                                        DisclaimerInfo(
                                            disclaimerText = disclaimerText
                                        )
                                    }
                                    Spacer(Modifier.height(20.dp))
                                     orderDetails(
                                         displayOrderDto =orders[0],
                                         patientName = modelData.patientName,
                                         patientAddress = modelData.address,
                                         orderId =  modelData.orderId,
                                         orderPlaceDate = modelData.orderDate,
                                         orderDetailItems =   orders[0].items,
                                         priceConfirmContent = orders[0].priceConfirmContent,
                                         pricingItems =  modelData.calculatedCart.pricing,
                                         orderDeliveryType =  modelData.orderDeliveryType,
                                         paidViaYou = orders[0].PaidViaYou,
                                         orderDiscount = orders[0].orderDiscount,
                                         orderSubTotal = orders[0].orderSubTotal,
                                         deliveryCharge = orders[0].deliveryCharge
                                     )
                                }

                                // A null progress list hides both the header and the timeline. An
                                // empty list shows the header with no steps.
                                val progressSize = modelData.progress
                                progressSize?.let {
                                    Spacer(modifier = Modifier.height(20.dp))
                                    statusTimelineHeader()
                                    Spacer(modifier = Modifier.height(20.dp))

                                    val lastIndex = progressSize.size.minus(1)
                                    // Index of the last step in the leading run of active steps
                                    var lastActiveIndex = 0
                                    // Example: active flags [true, true, false, true] give
                                    // lastIndex 3 and lastActiveIndex 1, so 2 is passed as the
                                    // second argument. An inactive first step also leaves
                                    // lastActiveIndex at 0, the same as a single active step. An
                                    // empty list gives lastIndex -1 and draws no steps.
                                    for (x in progressSize.indices) {
                                        if (!progressSize[x].active) {
                                            break
                                        }
                                        lastActiveIndex = x
                                    }
                                    for ((index, item) in progressSize.withIndex()) {
                                        val lineColorType = createTimelineLineColor(
                                            index,
                                            lastActiveIndex + 1,
                                            lastIndex
                                        )
                                        // Titles are lower-cased with Locale.ROOT, so matching
                                        // ignores case and the device locale. A title that matches
                                        // none of these cases draws nothing.
                                        when (item.statusTitle.lowercase(Locale.ROOT)) {
                                            "digitisation" -> {
                                                // Most steps use the same circle rule: an active
                                                // step is COMPLETED, otherwise showDetails makes it
                                                // PROCESSING, otherwise NONE.
                                                timeLineItem(
                                                    itemTitle = item.label,
                                                    detailText = item.description,
                                                    detailCardTime = item.dateTime,
                                                    color = lineColorType,
                                                    circleType = if (item.active) MiddleCircle.COMPLETED
                                                    else if (item.showDetails) MiddleCircle.PROCESSING
                                                    else MiddleCircle.NONE,
                                                    showTimeLine = item.showDetails,
                                                )
                                            }

                                            "prescription-uploaded" -> {
                                                timeLineItem(
                                                    itemTitle = item.label,
                                                    detailText = item.description,
                                                    detailCardTime = item.dateTime,
                                                    color = lineColorType,
                                                    circleType = if (item.active) MiddleCircle.COMPLETED
                                                    else if (item.showDetails) MiddleCircle.PROCESSING
                                                    else MiddleCircle.NONE,
                                                    showTimeLine = item.showDetails,
                                                )
                                            }

                                            "prescription-rejected" -> {
                                                // Inside this branch the title is always
                                                // prescription-rejected, so the button reads
                                                // Re-Upload Prescription and clicking it calls
                                                // OnReuploadPrescription.
                                                val btnName = item.statusTitle.lowercase(Locale.ROOT)
                                                val btnText = when (btnName) {
                                                    "prescription-rejected" -> "Re-Upload Prescription"
                                                    else -> "Contact Support"
                                                }
                                                updateTimeLineCard(
                                                    itemTitle = item.label,
                                                    detailText = item.description,
                                                    detailCardTime = item.dateTime,
                                                    color = lineColorType,
                                                    circleType = if (item.active) MiddleCircle.COMPLETED
                                                    else if (item.showDetails) MiddleCircle.PROCESSING
                                                    else MiddleCircle.NONE,
                                                    clickAction = {
                                                        if (item.statusTitle.lowercase(Locale.ROOT) == "prescription-rejected") {
                                                            openUploadPrescription(context)
                                                        } else {
                                                            openLabsWebView(context)
                                                        }
                                                    },
                                                    actionButtonType = btnText,
                                                    showCancelledText = true,
                                                    error = item.invalid_reason
                                                )
                                            }

                                            "cart-created" -> {
                                                // Falls back to a plain step when there are no items
                                                // or details are hidden. Otherwise the medicines
                                                // card calls OnCartClick with the step's cartId.
                                                if (item.items.isNullOrEmpty() || !item.showDetails) {
                                                    timeLineItem(
                                                        itemTitle = item.label,
                                                        detailText = item.description,
                                                        detailCardTime = item.dateTime,
                                                        color = lineColorType,
                                                        circleType = if (item.active) MiddleCircle.COMPLETED
                                                        else if (item.showDetails) MiddleCircle.PROCESSING
                                                        else MiddleCircle.NONE,
                                                        showTimeLine = item.showDetails,
                                                    )
                                                } else {
                                                    cartCreatedCardMedicines(
                                                        itemTitle = item.label,
                                                        detailText = item.description,
                                                        error = item.invalid_reason,
                                                        detailCardTime = item.dateTime,
                                                        color = lineColorType,
                                                        circleType = if (item.active) MiddleCircle.COMPLETED
                                                        else if (item.showDetails) MiddleCircle.PROCESSING
                                                        else MiddleCircle.NONE,
                                                        orderItemList = item.items
                                                    ) { openReviewMedicine(context, item.cartId) }
                                                }
                                            }

                                            "order-placed" -> {
                                                timeLineItem(
                                                    itemTitle = item.label,
                                                    detailText = item.description,
                                                    detailCardTime = item.dateTime,
                                                    color = lineColorType,
                                                    circleType = if (item.active) MiddleCircle.COMPLETED
                                                    else if (item.showDetails) MiddleCircle.PROCESSING
                                                    else MiddleCircle.NONE,
                                                    showTimeLine = item.showDetails,
                                                )
                                            }

                                            "partner-confirmed" -> {
                                                // Uses the same fallback as cart-created. The
                                                // confirmed card receives the delivery type as
                                                // btnName, or an empty string when that is null.
                                                if (item.items.isNullOrEmpty() || !item.showDetails) {
                                                    timeLineItem(
                                                        itemTitle = item.label,
                                                        detailText = item.description,
                                                        detailCardTime = item.dateTime,
                                                        color = lineColorType,
                                                        circleType = if (item.active) MiddleCircle.COMPLETED
                                                        else if (item.showDetails) MiddleCircle.PROCESSING
                                                        else MiddleCircle.NONE,
                                                        showTimeLine = item.showDetails,
                                                    )
                                                } else {
                                                    timelineConfirmed(
                                                        itemTitle = item.label,
                                                        detailText = item.description,
                                                        error = item.invalid_reason,
                                                        detailCardTime = item.dateTime,
                                                        color = lineColorType,
                                                        circleType = if (item.active) MiddleCircle.COMPLETED
                                                        else if (item.showDetails) MiddleCircle.PROCESSING
                                                        else MiddleCircle.NONE,
                                                        orderItemList = item.items,
                                                        btnName = modelData.orderDeliveryType ?: "",
                                                    )
                                                }
                                            }

                                            "partner-confirmation-delayed" -> {
                                                // Uses the same fallback as cart-created. The
                                                // delayed card's action calls OnDelayedClick.
                                                if (item.items.isNullOrEmpty() || !item.showDetails) {
                                                    timeLineItem(
                                                        itemTitle = item.label,
                                                        detailText = item.description,
                                                        detailCardTime = item.dateTime,
                                                        color = lineColorType,
                                                        circleType = if (item.active) MiddleCircle.COMPLETED
                                                        else if (item.showDetails) MiddleCircle.PROCESSING
                                                        else MiddleCircle.NONE,
                                                        showTimeLine = item.showDetails,
                                                    )
                                                } else {
                                                    partnerConfirmationDelayed(
                                                        itemTitle = item.label,
                                                        detailText = item.description,
                                                        detailCardTime = item.dateTime,
                                                        color = lineColorType,
                                                        circleType = if (item.active) MiddleCircle.COMPLETED
                                                        else if (item.showDetails) MiddleCircle.PROCESSING
                                                        else MiddleCircle.NONE,
                                                        orderItemList = item.items,
                                                    ) { openLabsWebView(context) }
                                                }
                                            }

                                            "digitisation-update" -> {
                                                // Inside this branch the title is always
                                                // digitisation-update, so the button reads Contact
                                                // Support and clicking it calls OnDelayedClick.
                                                val btnName = item.statusTitle.lowercase(Locale.ROOT)
                                                val btnText = when (btnName) {
                                                    "prescription-rejected" -> "Re-Upload Prescription"
                                                    else -> "Contact Support"
                                                }
                                                // This step ignores lineColorType and active. It
                                                // always uses the BLUE and ORANGE line colours with
                                                // the DELAYED circle.
                                                updateTimeLineCard(
                                                    itemTitle = item.label,
                                                    detailText = item.description,
                                                    detailCardTime = item.dateTime,
                                                    color = LineColor(LineColorType.BLUE, LineColorType.ORANGE),
                                                    circleType = MiddleCircle.DELAYED,
                                                    clickAction = {
                                                        if (item.statusTitle.lowercase(Locale.ROOT) == "prescription-rejected") {
                                                            openUploadPrescription(context)
                                                        } else {
                                                            openLabsWebView(context)
                                                        }
                                                    },
                                                    actionButtonType = btnText,
                                                    showCancelledText = false,
                                                    error = item.invalid_reason
                                                )
                                            }

                                            "order-cancelled" -> {
                                                // Shows cancelReason in place of description and
                                                // always draws the timeline line.
                                                timeLineItem(
                                                    itemTitle = item.label,
                                                    detailText = item.cancelReason,
                                                    detailCardTime = item.dateTime,
                                                    color = lineColorType,
                                                    circleType = if (item.active) MiddleCircle.COMPLETED
                                                    else if (item.showDetails) MiddleCircle.PROCESSING
                                                    else MiddleCircle.NONE,
                                                    showTimeLine = true,
                                                    showCancelledText = true,
                                                )
                                            }

                                            "medicines-delivered" -> {
                                                // An active step becomes a feedback card: the prompt
                                                // while askFeedback is true, otherwise the submitted
                                                // review. An inactive step is a plain timeline item.
                                                if (item.active) {
                                                    if (item.askFeedback) {
                                                        askFeedBackTimeLineCard(
                                                            itemTitle = item.label,
                                                            detailText = item.description,
                                                            detailCardTime = item.dateTime,
                                                        )
                                                    } else {
                                                        feedBackSubmittedTimeLineCard(
                                                            itemTitle = item.label,
                                                            detailText = item.description,
                                                            detailCardTime = item.dateTime,
                                                            reviewReason = item.reviewReason,
                                                            reviewComment = item.reviewComment,
                                                            review_star = item.reviewStar,
                                                        )
                                                    }
                                                } else {
                                                    timeLineItem(
                                                        itemTitle = item.label,
                                                        detailText = item.description,
                                                        detailCardTime = item.dateTime,
                                                        color = lineColorType,
                                                        circleType = if (item.active) MiddleCircle.COMPLETED
                                                        else if (item.showDetails) MiddleCircle.PROCESSING
                                                        else MiddleCircle.NONE,
                                                        showTimeLine = item.showDetails,
                                                    )
                                                }
                                            }

                                        }
                                    }
                                }
                                // Requires loaded data but not orders or progress. The CTA shows
                                // whenever the view model flag is set.
                                if (pharmacyOrderStatusViewModel.showCancellationCTA)
                                    needHelpForCancellingOrder {
                                        pharmacyOrderStatusViewModel.showCancellationDialog =
                                            true
                                    }
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(100.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
