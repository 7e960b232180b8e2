package com.example.labs_packages.activity

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.labs_packages.model.OrderStatusNewResponse
import com.example.labs_packages.viewmodels.OrderStatusViewModel
import com.melsania.helper.network.NetworkResult

// Main lab order status content: disclaimer, order card, the timeline header and one card per
// timeline item.
@Composable
fun LabsAppContent(
    orderStatusViewModel: OrderStatusViewModel = viewModel(),
    onConsultDoctorClick: () -> Unit,
) {
    Spacer(modifier = Modifier.height(20.dp))
    val context = LocalContext.current
    // The screen expects the view model to hold a result already. A null value throws here, and
    // any type other than NetworkResult fails the cast.
    val postDateHolder = orderStatusViewModel.postDateHolder.value!! as NetworkResult<*>
    // The payload must also be non-null and an OrderStatusNewResponse, or this throws before
    // anything below is drawn.
    val orderStatusResponse = postDateHolder.data!! as OrderStatusNewResponse
    if (orderStatusResponse.disclaimer != null) {
        Disclaimer(Modifier, disclaimer = orderStatusResponse.disclaimer)
    }
    if (orderStatusResponse.orderCard != null) {
        Spacer(modifier = Modifier.height(20.dp))
        LabReportDescription(pName = orderStatusResponse.orderCard)
    }

    // For an empty timeline this is -1. No card is drawn in that case, and the value only reaches
    // the log line.
    val endIndex = orderStatusResponse.timeline.size - 1
    // Index of the last item in the leading run of checked timeline items.
    var completedTill = 0
    // Counting stops at the first unchecked item, so a checked item after a gap never moves
    // completedTill forward. For checked flags [true, true, false, true] the result is 1, not 3.
    // If the first item is unchecked or the list is empty, completedTill stays 0, the same value
    // as when only item 0 is checked.
    for (index in orderStatusResponse.timeline.indices) {
        if (!orderStatusResponse.timeline[index].checked) {
            break
        }
        completedTill = index
    }
    Log.d("OrderStatusActivityNew", "completedTill:$completedTill endIndex:$endIndex")
    Spacer(modifier = Modifier.height(20.dp))
    statusTimelineHeader()
    Spacer(modifier = Modifier.height(20.dp))

    // The confirmation dialog is placed in the composition ahead of the timeline cards. The cancel
    // actions below only set the flag that shows it.
    if (orderStatusViewModel.showCancelAppointmentDialogVisibility) {
        // Confirming requests the cancellation reason dialog first and then hides this one, both
        // in the same click.
        AppointmentCancelDialog(
            confirmCancellation = {
                orderStatusViewModel.showCancellationReasonDialog(value = true)
                orderStatusViewModel.setShowCancelAppointmentDialogVisibility(value = false)
            },
            dismissDialog = {
                orderStatusViewModel.setShowCancelAppointmentDialogVisibility(value = false)
            }
        )
    }

    // Line color and circle state are computed from the index, completedTill and endIndex alone,
    // not from this item's own checked flag.
    orderStatusResponse.timeline.forEachIndexed { index, item ->
        val lineColor = getLineColor(index, completedTill, endIndex)
        val circleState = getCircleState(index, completedTill, endIndex)
        Log.d(
            "OrderStatusActivityNew",
            "$index:  aboveColor: ${lineColor.aboveColor} belowColor: ${lineColor.belowColor} circleValue: ${circleState.name}"
        )

        // A cardType not listed below draws nothing, but its index still counts toward
        // completedTill and endIndex.
        when (item.cardType) {
            "cartCreated" -> {
                // With details, the cart card offers a review action built from the view model's
                // cartId and this item's testsType. Without details it is a plain row.
                if (item.showDetails) {
                    CartCreated(
                        title = item.title,
                        relatedTests = item.tests,
                        time = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        reviewOrder = {
                            openReviewTest(
                                context, orderStatusViewModel.cartId,
                                item.testsType
                            )
                        },
                        checked = item.checked,
                        showDetails = item.showDetails
                    )
                } else {
                    timeLineItem(
                        title = item.title,
                        description = item.infoText,
                        time = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        showDetails = item.showDetails,
                        checked = item.checked
                    )
                }
            }

            "orderPlaced" -> {
                timeLineItem(
                    title = item.title,
                    description = item.infoText,
                    time = item.dateTime,
                    lineColor = lineColor,
                    middleCircle = circleState,
                    showDetails = item.showDetails,
                    checked = item.checked
                )
            }

            "cancelled" -> {
                orderCancelled(
                    title = item.title,
                    reason = item.reason,
                    time = item.dateTime,
                    lineColor = lineColor,
                    middleCircle = circleState
                )
            }

            "prescriptionUploaded" -> {
                timeLineItem(
                    title = item.title,
                    description = item.infoText,
                    time = item.dateTime,
                    lineColor = lineColor,
                    middleCircle = circleState,
                    showDetails = item.showDetails,
                    checked = item.checked
                )
            }

            "prescriptionRejected" -> {
                PrescriptionRejected(
                    title = item.title,
                    description = item.infoText,
                    lineColor = lineColor,
                    middleCircle = circleState,
                    openUploadPrescription = {
                        openUploadPrescription(
                            context
                        )
                    },
                    checked = item.checked
                )
            }

            "digitisationCompleted" -> {
                timeLineItem(
                    title = item.title,
                    description = item.infoText,
                    time = item.dateTime,
                    lineColor = lineColor,
                    middleCircle = circleState,
                    showDetails = item.showDetails,
                    checked = item.checked
                )
            }

            "partnerConfirmed" -> {
                // Without details the partner step is a plain row. With details it shows the delay
                // card first, then a change summary if anything changed, and otherwise the
                // confirmation card.
                if (!item.showDetails) {
                    timeLineItem(
                        title = item.title,
                        description = item.infoText,
                        time = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        showDetails = item.showDetails,
                        checked = item.checked
                    )
                } else {
                    run {
                        if (item.isDelayed) {
                            // Only the partner step turns on the CTA button and wires cancel to
                            // the confirmation dialog. The pickup and processing steps pass false
                            // with an empty callback.
                            inconvenienceIsRegretted(
                                title = item.title,
                                description = item.infoText,
                                time = item.dateTime,
                                lineColor = lineColor,
                                circleValue = circleState,
                                connectWithExecutive = { orderStatusViewModel.connectToExecutive() },
                                showEmergencyButtonCall = item.showEmergencyButtonCall,
                                checked = item.checked,
                                showDetails = item.showDetails,
                                showCtaButton = true,
                                showCancelConfirmationDialog = {
                                    orderStatusViewModel.setShowCancelAppointmentDialogVisibility(
                                        value = true
                                    )
                                }
                            )
                        } else {
                            // Each Triple holds the new value, the old value and the kind of
                            // change. When both time and partner changed, the slot change comes
                            // before the lab change. With neither, the list is empty and the plain
                            // confirmation card is used instead.
                            val listOfChanges: List<Triple<String, String, ChangeType>> =
                                if (item.oldTime != null && item.oldPartnerName != null) {
                                    listOf(
                                        Triple(item.newTime, item.oldTime, ChangeType.SLOT),
                                        Triple(
                                            item.newPartnerName,
                                            item.oldPartnerName,
                                            ChangeType.LAB
                                        )
                                    )
                                } else if (item.oldTime != null) {
                                    listOf(Triple(item.newTime, item.oldTime, ChangeType.SLOT))
                                } else if (item.oldPartnerName != null) {
                                    listOf(
                                        Triple(
                                            item.newPartnerName,
                                            item.oldPartnerName,
                                            ChangeType.LAB
                                        )
                                    )
                                } else {
                                    listOf()
                                }
                            if (listOfChanges.isNotEmpty()) {
                                LabOrderUpdate(
                                    lineColor = lineColor,
                                    middleCircle = circleState,
                                    title = item.title,
                                    description = item.infoText,
                                    reason = item.reason,
                                    time = item.dateTime,
                                    listOfChanges = listOfChanges,
                                    checked = item.checked,
                                    showDetails = item.showDetails,
                                    showCancelConfirmationDialog = {
                                        orderStatusViewModel.setShowCancelAppointmentDialogVisibility(
                                            value = true
                                        )
                                    }
                                )
                            } else {
                                // This card takes its circle from item.checked alone, COMPLETED or
                                // PROCESSING, rather than from the circleState computed for its
                                // timeline position.
                                val circleValue =
                                    if (item.checked) MiddleCircle.COMPLETED else MiddleCircle.PROCESSING
                                PartnerConfirmation(
                                    item.title,
                                    item.infoText,
                                    item.dateTime,
                                    lineColor,
                                    circleValue,
                                    {
                                        orderStatusViewModel.setShowCancelAppointmentDialogVisibility(
                                            value = true
                                        )
                                    },
                                    true
                                )
                            }
                        }
                    }
                }
            }

            "samplePickUp" -> {
                run {
                    if (item.showDetails) {
                        if (item.isDelayed) {
                            // The delayed pickup card always shows the PROCESSING circle, whatever
                            // circleState says. Its CTA button is off, so it passes no cancel
                            // action.
                            inconvenienceIsRegretted(
                                title = item.title,
                                description = item.infoText,
                                time = item.dateTime,
                                lineColor = lineColor,
                                circleValue = MiddleCircle.PROCESSING,
                                connectWithExecutive = { orderStatusViewModel.connectToExecutive() },
                                showEmergencyButtonCall = item.showEmergencyButtonCall,
                                checked = item.checked,
                                showDetails = item.showDetails,
                                showCtaButton = false,
                                showCancelConfirmationDialog = {}
                            )
                        } else {
                            // "Yes" always reports the sample as collected. "No" reports false
                            // only when showNotYet is set, and otherwise tapping it does nothing.
                            samplePickUpCard(
                                title = item.title,
                                description = item.infoText,
                                questionToAsk = item.questionToAsk,
                                time = item.dateTime,
                                lineColor = lineColor,
                                middleCircle = circleState,
                                showIsCollectedQuestion = item.showIsCollectedQuestion,
                                onClickYes = {
                                    requestSamplePickUp(
                                        value = true,
                                        orderStatusViewModel = orderStatusViewModel
                                    )
                                },
                                onClickNo = {
                                    if (item.showNotYet) {
                                        requestSamplePickUp(
                                            value = false,
                                            orderStatusViewModel = orderStatusViewModel
                                        )
                                    }
                                },
                                checked = item.checked,
                                showDetails = item.showDetails,
                                showNotYet = item.showNotYet
                            )
                        }
                    } else {
                        timeLineItem(
                            title = item.title,
                            description = item.infoText,
                            time = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = circleState,
                            showDetails = item.showDetails,
                            checked = item.checked
                        )
                    }
                }
            }

            "sampleProcessing" -> {
                run {
                    // A delayed item gets the delay card only when details are shown too.
                    // Otherwise it falls back to the plain timeline row, even while delayed.
                    if (item.isDelayed && item.showDetails) {
                        inconvenienceIsRegretted(
                            title = item.title,
                            description = item.infoText,
                            time = item.dateTime,
                            lineColor = lineColor,
                            circleValue = circleState,
                            connectWithExecutive = { orderStatusViewModel.connectToExecutive() },
                            showEmergencyButtonCall = item.showEmergencyButtonCall,
                            checked = item.checked,
                            showDetails = item.showDetails,
                            showCtaButton = false,
                            showCancelConfirmationDialog = {}
                        )
                    } else {
                        timeLineItem(
                            title = item.title,
                            description = item.infoText,
                            time = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = circleState,
                            showDetails = item.showDetails,
                            checked = item.checked
                        )
                    }
                }
            }

            "copay" -> {
                // The copay card pays against the view model's orderId and shows the pending
                // amount and reason instead of infoText.
                if (item.showDetails) {
                    payCopay(
                        amount = item.pendingCopayAmount,
                        description = item.pendingReason,
                        title = item.title,
                        time = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        paySalesCatalyst = { openCoPayPayment(context, orderStatusViewModel.orderId) },
                        checked = item.checked,
                        showDetails = item.showDetails
                    )
                } else {
                    timeLineItem(
                        title = item.title,
                        description = item.infoText,
                        time = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        showDetails = item.showDetails,
                        checked = item.checked
                    )
                }
            }

            "partialReportGenerated" -> {
                run {
                    if (item.showDetails) {
                        // The partial report card never shows the feedback reasons, and it
                        // receives no line color, circle state or download action.
                        ReportGenerated(
                            title = item.title,
                            description = item.infoText,
                            time = item.dateTime,
                            showAsCheckedReason = false,
                            reportEvent = item.event,
                            reportUrl = item.reportUrl,
                            showReportButton = item.showReportButton,
                            details = item.description
                        )
                    } else {
                        timeLineItem(
                            title = item.title,
                            description = item.infoText,
                            time = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = circleState,
                            showDetails = item.showDetails,
                            checked = item.checked
                        )
                    }
                }
            }

            "delivered" -> {
                if (item.showDetails) {
                    // Feedback reasons are shown only when the item asks for feedback and the view
                    // model has at least one reason to offer.
                    val showAsCheckedReason =
                        item.askFeedback && orderStatusViewModel.originalReasonList.isNotEmpty()
                    // downloadReport asserts that reportUrl is non-null only when it is invoked.
                    // bookPrivateListing asserts that orderCard is non-null when tapped, even
                    // though the order card is optional above. onConsultDoctorClick runs before
                    // the consultation list opens.
                    ReportGenerated(
                        title = item.title,
                        description = item.infoText,
                        time = item.dateTime,
                        showAsCheckedReason = showAsCheckedReason,
                        reportUrl = item.reportUrl,
                        downloadReport = {
                            openReportUrl(
                                context = context,
                                item.reportUrl!!
                            )
                        },
                        details = item.description,
                        bookPrivateListing = {
                            onConsultDoctorClick()
                            openConsultationList(
                                context = context,
                                isSponsored = orderStatusResponse.orderCard!!.isLabConsultSponsor,
                                orderId = orderStatusViewModel.orderId,
                                patientName = orderStatusResponse.orderCard.patientName
                            )
                        },
                        reportEvent = item.event,
                        showReportButton = item.showReportButton
                    )
                } else {
                    timeLineItem(
                        title = item.title,
                        description = item.infoText,
                        time = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        showDetails = item.showDetails,
                        checked = item.checked
                    )
                }
            }

            else -> {
            }
        }
    }
    // Together with the box below, this leaves 122 dp of empty space after the last card.
    Spacer(modifier = Modifier.height(22.dp))
    Box(
        modifier = Modifier.height(100.dp)
    )
}
