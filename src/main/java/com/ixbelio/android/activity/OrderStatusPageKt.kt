@file:JvmName("OrderStatusPageKt")

package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import api.endpoints.ApiUrls
import analytics.CleverTapTracker
import app.reimbursement.compose.AppointmentCancelConfirmationDialog as showAppointmentCancelConfirmationDialog
import app.reimbursement.compose.Disclaimer as showDisclaimer
import app.reimbursement.compose.NeedHelpForCancellingOrder as showNeedHelpForCancellingOrder
import app.reimbursement.compose.PartnerConfirmation as showPartnerConfirmation
import app.reimbursement.compose.PayCopay as showPayCopay
import app.reimbursement.compose.ProgressDialog as showProgressDialog
import app.reimbursement.compose.StatusTimelineHeader as showStatusTimelineHeader
import app.reimbursement.compose.TimeLineItem as showTimeLineItem
import app.reimbursement.compose.VaccinationDescription as showVaccinationDescription
import app.reimbursement.compose.ViewCashlessLetter as showViewCashlessLetter
import com.ixbelio.akzo_reimbursement.activity.FullWebviewActivity
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.android.model.AppointmentStatus
import com.ixbelio.android.model.VaccinationOrderStatusResponse
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.VaccinationOrderStatusViewModel
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ScreenUtils
import network.RetrofitClientFactory
import app.prefs.SessionManager
import app.prefs.SessionManagerImpl
import claims.epoxy.getMiddleCircle as vaccinationCircleColor
import claims.epoxy.getLineColor as vaccinationLineColor

/**
 * Renders the page only once the status load succeeds. A failed load shows its message as a toast,
 * and loading draws nothing.
 */
@Composable
fun OrderStatusPage(model: VaccinationOrderStatusViewModel = viewModel()) {
    val context = LocalContext.current

    model.postDateHolder.observeAsState().value?.let {
        when (it) {
            is NetworkResult.Detailed -> {
                Log.d("mytag", "postDateHolder: network error")
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
            is NetworkResult.Empty -> Log.d("mytag", "postDateHolder: loading")
            is NetworkResult.Value -> {
                Log.d("mytag", "postDateHolder: success")
                OrderStatusPageDetails(it.data!!, model)
            }
        }
    }

    // Cancel results only surface errors, and only when they carry a message. Success and loading
    // draw nothing here.
    model.cancelAppointmentHolder.observeAsState().value?.let {
        when (it) {
            is NetworkResult.Detailed -> it.message?.let { msg ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
            is NetworkResult.Empty -> Unit
            is NetworkResult.Value -> Unit
        }
    }
}

/**
 * Draws the disclaimer, the description and the cancel dialogs, then one timeline row per
 * appointment status in list order.
 */
@Composable
fun OrderStatusPageDetails(
    response: VaccinationOrderStatusResponse,
    viewModel: VaccinationOrderStatusViewModel
) {
    val context = LocalContext.current

    // The spacer and the disclaimer appear together, so a null disclaimer also leaves out the top
    // gap.
    if (response.data.disclaimer != null) {
        Spacer(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
        )

        showDisclaimer(disclaimerTextView = response.data.disclaimer)
    }

    Spacer(Modifier.height(20.dp))
    showVaccinationDescription(response.data)

    // The partner-confirmation row's callback sets this flag. Confirming starts the cancel call;
    // dismissing only hides the dialog.
    if (viewModel.showCancelAppointmentDialogVisibility) {
        showAppointmentCancelConfirmationDialog(
            {
                viewModel.cancelVaccinationAppointment()
            },
            {
                viewModel.showCancelAppointmentDialogVisibility = false
            })
    }

    if (viewModel.progressDialogVisibility) {
        showProgressDialog("Cancelling")
    }

    // The header is skipped for an empty status list, and the loop below then draws no rows.
    if (response.data.appointmentStatus.isEmpty().not()) {
        Spacer(modifier = Modifier.height(20.dp))
        showStatusTimelineHeader()
        Spacer(modifier = Modifier.height(20.dp))

    }

    // For an empty list this is -1.
    val lastIndex = response.data.appointmentStatus.size - 1
    // index of the last item in the leading run of active statuses
    val completedTill = run {
        // Counting stops at the first inactive status, so later active ones are ignored. Example:
        // active = [true, true, false, true] gives 1. With no active item or an empty list it
        // stays 0, the same as when only the first item is active.
        var ct = 0
        for (i in 0 until response.data.appointmentStatus.size) {
            if
                (response.data.appointmentStatus[i].active.not()) break
            else
                ct = i
        }
        ct
    }

    response.data.appointmentStatus.forEachIndexed { currentIndex: Int, timelineItem: AppointmentStatus ->
        val lineColors = vaccinationLineColor(
            i = currentIndex,
            completedTill = completedTill,
            endIndex = lastIndex
        )

        val circle = vaccinationCircleColor(
            i = currentIndex,
            completedTill = completedTill,
            endIndex = lastIndex
        )

        Log.d(
            "mytag",
            "currentIndex: $currentIndex, completedTill:$completedTill   ${lineColors.aboveColor} ${lineColors.belowColor} ${circle.name} "
        )
        // statusTitle values are matched literally, including "genrating-cashletter". Any other
        // value draws no row.
        when (timelineItem.statusTitle) {
            "request-received" -> {
                // Circle is COMPLETED when active, else PROCESSING when details are shown, else
                // NONE. Most branches below repeat this rule.
                showTimeLineItem(
                    title = timelineItem.label,
                    subtitle = timelineItem.description,
                    detail = timelineItem.dateTime,
                    lineColor = lineColors,
                    middleCircle = if (timelineItem.active) MiddleCircle.COMPLETED else if (timelineItem.showDetails) MiddleCircle.PROCESSING else MiddleCircle.NONE,
                    showReason = timelineItem.showDetails
                )
            }

            "request-confirmed" -> {
                if (timelineItem.showDetails) {
                    // This detailed row's callback opens the cancel confirmation dialog.
                    showPartnerConfirmation(card = timelineItem, lineColor = lineColors,
                        if (timelineItem.active) MiddleCircle.COMPLETED else if (timelineItem.showDetails) MiddleCircle.PROCESSING else MiddleCircle.NONE,
                        onCancelAppointmentClick = {
                            viewModel.showCancelAppointmentDialogVisibility = true
                        })
                } else {
                    showTimeLineItem(
                        title = timelineItem.label,
                        subtitle = timelineItem.description,
                        detail = timelineItem.dateTime,
                        lineColor = lineColors,
                        middleCircle = if (timelineItem.active) MiddleCircle.COMPLETED else if (timelineItem.showDetails) MiddleCircle.PROCESSING else MiddleCircle.NONE,
                        showReason = timelineItem.showDetails
                    )
                }
            }

            "request-cancelled" -> {
                // Cancelled rows always use the computed circle and show the reason as bottom
                // text.
                showTimeLineItem(
                    title = timelineItem.label,
                    subtitle = timelineItem.description,
                    detail = timelineItem.dateTime,
                    lineColor = lineColors,
                    middleCircle = circle,
                    showReason = timelineItem.showDetails,
                    isHighlighted = true,
                    reason = timelineItem.reason
                )
            }

            "genrating-cashletter" -> {
                if (timelineItem.showDetails) {
                    // This card's callback is empty, so its button does nothing at this step.
                    showViewCashlessLetter(
                        card = timelineItem, lineColor = lineColors,
                        if (timelineItem.active) MiddleCircle.COMPLETED else if (timelineItem.showDetails) MiddleCircle.PROCESSING else MiddleCircle.NONE,
                        onViewCashlessButton = {}
                    )
                } else {
                    showTimeLineItem(
                        title = timelineItem.label,
                        subtitle = timelineItem.description,
                        detail = timelineItem.dateTime,
                        lineColor = lineColors,
                        middleCircle = if (timelineItem.active) MiddleCircle.COMPLETED else if (timelineItem.showDetails) MiddleCircle.PROCESSING else MiddleCircle.NONE,
                        showReason = timelineItem.showDetails
                    )
                }
            }

            "cashless-letter" -> {
                if (timelineItem.showDetails) {
                    // Opens the letter link carried by this status item.
                    showViewCashlessLetter(
                        card = timelineItem, lineColor = lineColors,
                        if (timelineItem.active) MiddleCircle.COMPLETED else if (timelineItem.showDetails) MiddleCircle.PROCESSING else MiddleCircle.NONE,
                        onViewCashlessButton = {
                            openCashlessLetter(context, timelineItem.cashlessLetterLink)
                        }
                    )
                } else {
                    showTimeLineItem(
                        title = timelineItem.label,
                        subtitle = timelineItem.description,
                        detail = timelineItem.dateTime,
                        lineColor = lineColors,
                        middleCircle = if (timelineItem.active) MiddleCircle.COMPLETED else if (timelineItem.showDetails) MiddleCircle.PROCESSING else MiddleCircle.NONE,
                        showReason = timelineItem.showDetails
                    )
                }
            }

            "copay" -> {
                if (timelineItem.showDetails) {
                    // Paying uses the order's requestId from the response, not a per-status id.
                    showPayCopay(
                        copayAmount = timelineItem.amount,
                        description = timelineItem.description,
                        subtitle = timelineItem.copayDescription,
                        title = timelineItem.label,
                        lineColor = lineColors,
                        middleCircle = if (timelineItem.active) MiddleCircle.COMPLETED else if (timelineItem.showDetails) MiddleCircle.PROCESSING else MiddleCircle.NONE,
                        makePayment = { payPendingCopay(context, response.data.requestId) }
                    )
                } else {
                    showTimeLineItem(
                        title = timelineItem.label,
                        subtitle = timelineItem.description,
                        detail = timelineItem.dateTime,
                        lineColor = lineColors,
                        middleCircle = if (timelineItem.active) MiddleCircle.COMPLETED else if (timelineItem.showDetails) MiddleCircle.PROCESSING else MiddleCircle.NONE,
                        showReason = timelineItem.showDetails
                    )
                }
            }

            "settled" -> {
                // An active settled step shows a green tick instead of the computed circle.
                showTimeLineItem(
                    title = timelineItem.label, subtitle = timelineItem.description,
                    detail = timelineItem.dateTime,
                    lineColor = lineColors,
                    middleCircle = if (timelineItem.active) MiddleCircle.GREENTICK else circle,
                    showReason = timelineItem.showDetails
                )
            }
        }
    }

    // The help entry appears only for a positive concern id, which is then sent as the help page's
    // sourceId.
    if (response.data.cancellationConcernId > 0) {
        showNeedHelpForCancellingOrder(
            {
                openNeedHelp(context, response.data.cancellationConcernId)
            }
        )
    }

    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
    )
}

fun payPendingCopay(context: Context, requestId: Int) {
    openCopayPayment(context, requestId)
}

fun openNeedHelp(context: Context, requestId: Int) {
    openNeedHelpWebview(context, requestId)
}

/**
 * Example: requestId 42 gives "<apiRoot>/cashless-vaccination/pay-pending-copay?requestId=42".
 */
fun buildPayCopayUrl(requestId: Int): String {
    return "${ApiUrls.apiRoot}/cashless-vaccination/pay-pending-copay?requestId=$requestId"
}

fun createApiService(context: Context): ApiService {
    val qAuth: SessionManager = SessionManagerImpl.getInstance(context)
    val authToken = qAuth.getAuthToken()

    // Retrofit requires the base URL to end in "/".
    val url = ApiUrls.apiRoot + "/"
    // Requires a stored auth token, since !! throws when none is saved.
    val retrofit = RetrofitClientFactory.createRetrofit(url, context, authToken!!, true)
    return retrofit.create(ApiService::class.java)
}

private fun openCopayPayment(context: Context, requestId: Int) {
    CleverTapTracker.pushEventWithData(
        "Vaccination Request Timeline Copay Button Clicked",
        ScreenUtils.getEventAttributes(context)
    )

    val url = buildPayCopayUrl(requestId)
    context.startActivity(VaccinationPaymentActivity.createIntent(context, url))
}

private fun openNeedHelpWebview(context: Context, requestId: Int) {
    CleverTapTracker.pushEventWithData(
        "Vaccination Request Timeline Need Help Click",
        ScreenUtils.getEventAttributes(context)
    )

    val sessionManager: SessionManager = SessionManagerImpl.getInstance(context)

    // The token loses its first three characters and is trimmed before going into the query, so a
    // token shorter than three characters throws. A non-positive id leaves out sourceId and type.
    val url = if (requestId > 0) {
        "${sessionManager.getHelpUrl()}?sourceId=$requestId&type=vaccination&token=${
            sessionManager.getAuthToken()!!.substring(3).trim()
        }"
    } else {
        "${sessionManager.getHelpUrl()}?token=${sessionManager.getAuthToken()!!.substring(3).trim()}"
    }

    val intent = Intent(context, FullWebviewActivity::class.java)
    intent.putExtra("WEB_VIEW", url)
    // Passed as the string "true", not as a boolean extra.
    intent.putExtra("HIDE_SHARE", "true")
    intent.putExtra("NAV_COLOR", "#8852CC")
    context.startActivity(intent)
}

fun openCashlessLetter(context: Context, pdfLink: String) {
    CleverTapTracker.pushEventWithData(
        "Vaccination Request Timeline Cashless Letter View Click",
        ScreenUtils.getEventAttributes(context)
    )

    // Any failure to start a viewer, such as no app handling the link, shows as a toast instead of
    // crashing.
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(pdfLink))
        context.startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()

    }
}
