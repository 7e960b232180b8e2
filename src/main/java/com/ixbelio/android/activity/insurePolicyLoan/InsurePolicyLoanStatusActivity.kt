package com.ixbelio.android.activity.insurePolicyLoan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.torlavia.LoaderListener
import app.systembar.rememberSystemBarsController
import app.reimbursement.support.TopAppBarIssue as TopAppBar
import app.ui3.ApiServiceProvider
import app.upload.retry.ProgressDialogHelper
import app.loan.LoanRepaymentHeaderFullPayment
import app.loan.LoanRepaymentHeaderOverDueAmount
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import app.reimbursement.compose.EMandatePaymentDue
import app.reimbursement.compose.ReimbursementRejected
import app.reimbursement.compose.RaiseReimbursement
import app.reimbursement.compose.StatusCard
import app.reimbursement.compose.TimeLineItemInsurePolicy
import app.reimbursement.compose.EMandateAndPaymentProcessing
import app.reimbursement.compose.StatusTimelineHeader
import app.reimbursement.compose.ApplicationDetails
import app.reimbursement.compose.BankingDetails
import app.reimbursement.compose.RaiseReimbursementAndOngoingEMandate
import app.reimbursement.compose.ReimbursementRejectedAndOngoingEMandate
import app.reimbursement.compose.WithdrawalPending
import app.reimbursement.compose.LoanRejected
import analytics.CleverTapTracker
import theme.AppTheme
import claims.epoxy.getMiddleCircle
import claims.epoxy.getLineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.android.model.insurePolicyLoan.MarkReimbursementSkipRequest
import com.ixbelio.android.model.insurePolicyLoan.MarkReimbursementSkipResponse
import com.ixbelio.android.model.insurePolicyLoan.StatusTimelineMWModel
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideStatusViewModel
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideStatusViewModelFactory
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.pharmacy.activity.openLabsWebViewAlt
import com.melsania.reimbursement.activity.ClaimFormFillingActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.absoluteValue

class InsurePolicyLoanStatusActivity : ComponentActivity(), LoaderListener {
    /**
     * This holds -1 until onCreate reads the intent. Every listener callback passes it on to the
     * view models or the next screens.
     */
    private var applicationId: Int = -1
    /**
     * This is assigned in onCreate before the skip collector starts, since the collector shows and
     * dismisses it.
     */
    lateinit var progressDialog: ProgressDialogHelper

    lateinit var viewModel: MoneyWideStatusViewModel
    lateinit var loanViewModel: MoneyWideGetLoanViewModel

    /**
     * This callback acts as the skip action. It asks loanViewModel to mark the reimbursement
     * skipped for this application. The outcome comes back through MarkReimbursementSkipCollector,
     * which reloads the timeline on success.
     */
    override fun onRetry() {
        CleverTapTracker.trackScreen("MW Loan Timeline IPD Skip Button Clicked", this)
        loanViewModel.markReimbursementSkipped(
            MarkReimbursementSkipRequest(
                applicationId
            )
        )

    }

    /**
     * onBack, onSubmit and hideLoader all open ClaimFormFillingActivity with insurance id 0.
     * hideLoader logs the same screen event as onSubmit.
     */
    override fun onBack() {
        CleverTapTracker.trackScreen("MW Loan Timeline IPD Claim Now Button Clicked", this)
        startActivity(
            ClaimFormFillingActivity.createIntent(
                this@InsurePolicyLoanStatusActivity,
                0
            )
        )

    }

    /**
     * This opens PaymentDetailsActivity with foreClosure false, and showLoader opens it with true.
     * The user activity is reported before the screen is started.
     */
    override fun onClose() {
        CleverTapTracker.trackScreen("MW Loan Timeline Pay Outstanding Button Clicked", this)
        loanViewModel.trackUserActivity(
            TrackUserActivityRequest(
                applicationId = applicationId,
                activity = "op_clk"
            )
        )
        startActivity(
            PaymentDetailsActivity.createIntent(
                context = this,
                applicationId = applicationId,
                isForeClosure = false
            )
        )
    }

    override fun onSubmit() {
        CleverTapTracker.trackScreen("MW Loan Timeline Submit Again Button Clicked", this)
        startActivity(
            ClaimFormFillingActivity.createIntent(
                this@InsurePolicyLoanStatusActivity,
                0
            )
        )

    }

    /**
     * updatedProgressBarWidth is forwarded as the "claim_amount" extra, a Float, so
     * RequestPaymentActivity has to read it as a Float. The "applicationId" key is the same string
     * as APPLICATION_ID_EXTRA.
     */
    override fun setProgress(updatedProgressBarWidth: Float) {
        CleverTapTracker.trackScreen("MW Loan Timeline Disburse Now Button Clicked", this)
        loanViewModel.trackUserActivity(
            TrackUserActivityRequest(
                applicationId = applicationId,
                activity = "dr_clk"
            )
        )
        val intent = Intent(this@InsurePolicyLoanStatusActivity, RequestPaymentActivity::class.java)
        intent.putExtra("applicationId", applicationId)
        intent.putExtra("claim_amount", updatedProgressBarWidth)
        startActivity(intent)

    }

    override fun hideLoader() {
        CleverTapTracker.trackScreen("MW Loan Timeline Submit Again Button Clicked", this)
        startActivity(
            ClaimFormFillingActivity.createIntent(
                context = this@InsurePolicyLoanStatusActivity,
                claimId = 0
            )
        )

    }

    /**
     * This mirrors onClose but passes foreClosure true and a different tracking code.
     */
    override fun showLoader() {
        CleverTapTracker.trackScreen("MW Loan Timeline Pay Full Amount Button Clicked", this)
        loanViewModel.trackUserActivity(
            TrackUserActivityRequest(
                applicationId = applicationId,
                activity = "fc_clk"
            )
        )
        startActivity(
            PaymentDetailsActivity.createIntent(
                context = this,
                applicationId = applicationId,
                isForeClosure = true
            )
        )

    }

    /**
     * The Scaffold content lambda ignores its padding parameter, which this lint check would
     * otherwise flag.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is read before the view models are built because MoneyWideStatusViewModelFactory
        // takes it. Without the extra it falls back to 296.
        applicationId = intent.getIntExtra(APPLICATION_ID_EXTRA, 296)
        progressDialog = ProgressDialogHelper(this@InsurePolicyLoanStatusActivity)
        viewModel =
            ViewModelProvider(
                this,
                MoneyWideStatusViewModelFactory(
                    ApiServiceProvider.createApiService(this),
                    applicationId
                )
            ).get(MoneyWideStatusViewModel::class.java)


        loanViewModel =
            ViewModelProvider(
                this,
                MoneyWideViewModelFactory(ApiServiceProvider.createApiService(this))
            ).get(MoneyWideGetLoanViewModel::class.java)

        setUpMarkReimbursementSkipObserver()

        // Content is drawn behind the system bars, and the SideEffect below makes the bars
        // transparent.
        WindowCompat.setDecorFitsSystemWindows(this@InsurePolicyLoanStatusActivity.window, false)
        setContent {
            val systemBarsController = rememberSystemBarsController()
            val surface = MaterialTheme.colors.isLight
            // This runs after each successful composition, so the bar icons follow
            // MaterialTheme.colors.isLight, with dark icons on a light theme.
            SideEffect {
                systemBarsController.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = surface
                )
            }
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    Scaffold(modifier = Modifier.fillMaxSize()) {
                        // The scroll state is remembered, so the scroll position survives
                        // recomposition when the timeline reloads.
                        val scrollState = rememberScrollState()
                        // isRefreshing drives the pull indicator. Pulling calls getStatusTimeLine,
                        // the same fetch that onResume makes.
                        val isRefreshing by viewModel.isRefreshing.collectAsState()
                        Column(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // Back finishes the screen. The close action doesn't finish it but
                            // calls openLabsWebViewAlt.
                            TopAppBar(
                                name = "Credit Status",
                                onBackPressed = { finish() },
                                showAction = true,
                                onActionClicked = { openLabsWebViewAlt(this@InsurePolicyLoanStatusActivity) }
                            )

                            SwipeRefresh(
                                state = rememberSwipeRefreshState(isRefreshing),
                                onRefresh = { viewModel.getStatusTimeLine(applicationId) },
                                modifier = Modifier.fillMaxSize()
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(scrollState)
                                ) {
                                    InsurePolicyStatusPage()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The timeline is fetched on every resume, so returning from the claim, payment or
     * disbursement screens started by the callbacks above shows fresh status. onCreate doesn't
     * request it itself.
     */
    override fun onResume() {
        super.onResume()

        viewModel.getStatusTimeLine(
            applicationId
        )
    }

    @Composable
    fun InsurePolicyStatusPage() {
        // Before the first emission the state is null. That falls to the else branch and draws
        // nothing.
        val state = viewModel.getStatusTimelineState.observeAsState()

        when (val value = state.value) {

            is NetworkResult.Detailed -> {
                // For an error the page body stays empty, and only a toast with the message
                // appears.
                Toast.makeText(LocalContext.current, value.message, Toast.LENGTH_SHORT).show()
            }

            is NetworkResult.Empty -> {
            }

            is NetworkResult.Value -> {
                // A Value result is expected to carry data, and null data throws here.
                val response = value.data!!
                StatusPage(response)
            }

            else -> {}

        }
    }

    @Composable
    fun StatusPage(response: StatusTimelineMWModel) {

        val mainData = response.data

        // Only these parent card types get a repayment header. For any other type nothing is drawn
        // here.
        if (mainData != null) when (mainData.parentCard.type) {

            "paymentProcessing", "raiseReimbursement-paymentProcessing", "raiseReimbursement", "raiseReimbursement-ongoingEMandate", "reimbursementProcessing-ongoingEMandate", "ongoingEMandate" -> {
                LoanRepaymentHeaderFullPayment(
                    mainData.parentCard.totalRepaymentAmount.absoluteValue,
                    mainData.parentCard.amountPaid.absoluteValue
                )
            }

            "eMandateSkipped" -> {
                // The overdue figure is overdueAmount plus amountPaid, made positive. Example:
                // overdueAmount 500 and amountPaid 200 show 700. overdueAmount -500 and amountPaid
                // 200 show 300.
                LoanRepaymentHeaderOverDueAmount(
                    total = (mainData.parentCard.totalRepaymentAmount).absoluteValue,
                    overDue = (mainData.parentCard.overdueAmount + mainData.parentCard.amountPaid).absoluteValue,
                    paid = mainData.parentCard.amountPaid.absoluteValue
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // mainData is asserted non-null here, even though the header above checks for null. A
        // response with null data gets past the header and throws NullPointerException on this
        // line.
        ApplicationDetails(
            mainData!!.parentCard, listener = this@InsurePolicyLoanStatusActivity
        )

        if (mainData.parentCard.type == "ongoingEMandate" || mainData.parentCard.type == "eMandateSkipped" || mainData.parentCard.type == "paymentProcessing") {
            // Banking sections appear only for these three parent types. A null share shows as 0,
            // and a null account number or IFSC shows as "-".
            BankingDetails(
                mainData.parentCard.paymentDetails?.hospitalShare ?: 0f,
                mainData.parentCard.paymentDetails.hospitalAccountNo ?: "-",
                mainData.parentCard.paymentDetails.hospitalIfscCode ?: "-",
                type = "hospital",
                title = "Hospital Banking Details"
            )

            BankingDetails(
                mainData.parentCard.paymentDetails?.userShare ?: 0f,
                mainData.parentCard.paymentDetails.accountNo ?: "-",
                mainData.parentCard.paymentDetails.ifscCode ?: "-",
                type = "beneficiary",
                title = "Beneficiary Banking Details"
            )
        }
        // The timeline header and its spacers appear only when there is at least one step.
        if (response.data?.statusTimeline?.isNotEmpty() == true) {
            Spacer(modifier = Modifier.height(20.dp))
            StatusTimelineHeader()
            Spacer(modifier = Modifier.height(20.dp))
        }

        // For an empty timeline this is -1, and neither loop below runs.
        val lastIndex = response.data!!.statusTimeline.size - 1

        val totalTimelines = response.data.statusTimeline.size

        // Index of the last step in the leading run of checked steps (0 if none)
        var lastCheckedIndex = 0
        // The scan starts at step 0 and stops at the first unchecked step, so later checked steps
        // don't count. Example: checked = [true, true, false, true] gives 1. checked = [false,
        // true] gives 0, the same value as when only step 0 is checked.
        for (i in 0 until totalTimelines) {
            if (!response.data.statusTimeline[i].checked) break
            lastCheckedIndex = i
        }

        // lineColor depends on where index sits relative to lastCheckedIndex and lastIndex. Both
        // must therefore be computed over the whole list before this loop starts.
        response.data.statusTimeline.forEachIndexed { index, item ->

            val lineColor = getLineColor(
                i = index,
                completedTill = lastCheckedIndex,
                endIndex = lastIndex
            )

            getMiddleCircle(
                i = index,
                completedTill = lastCheckedIndex,
                endIndex = lastIndex
            )

            // Every branch maps state the same way. checked wins and gives COMPLETED, otherwise
            // showDetails gives PROCESSING, otherwise NONE. A card type not listed here draws
            // nothing for that step, while the timeline header above is still shown.
            when (item.cardType) {
                "ongoingEMandate" -> {

                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "disbursementProcessing" -> {

                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "disbursementPending" -> {
                    // Inside the showDetails branch the circle can only be COMPLETED or
                    // PROCESSING. In the else branch PROCESSING can't occur. The same holds for
                    // every showDetails-guarded case below.
                    if (item.showDetails) {
                        WithdrawalPending(
                            card = item,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDateTime = item.checked
                        )
                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }
                }

                "raiseReimbursement" -> {
                    // Only the detailed card receives the activity. When collapsed, the step is a
                    // plain row.
                    if (item.showDetails) {

                        RaiseReimbursement(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            listener = this@InsurePolicyLoanStatusActivity,
                            showDescription = item.checked
                        )
                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }

                }

                "reimbursementReceived" -> {
                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "reimbursementRejected" -> {
                    if (item.showDetails) {
                        // The detailed rejected card is shown with its CTA, and the collapsed step
                        // falls back to a plain row.
                        ReimbursementRejected(
                            title = item.title,
                            subtitle = item.infoText,
                            showDetails = item.showDetails,
                            message = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showMessage = item.checked,
                            listener = this@InsurePolicyLoanStatusActivity,
                        )

                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }
                }

                "reimbursementProcessing" -> {
                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "reimbursementSkipped" -> {
                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "applicationApproved" -> {
                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "applicationClosed" -> {
                    // applicationClosed always uses StatusCard with its CTA on, whatever
                    // showDetails is.
                    StatusCard(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        isCompleted = item.checked,
                        listener = this@InsurePolicyLoanStatusActivity,
                        showCTA = true
                    )
                }

                "loanClosure" -> {
                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "loanRejected" -> {
                    // loanRejected always uses LoanRejectedCard with the icon, and there is no
                    // plain-row fallback.
                    LoanRejected(
                        title = item.title,
                        subtitle = item.infoText,
                        showSubtitle = item.showDetails,
                        supportText = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showCircle = true,
                        isRejected = item.checked
                    )
                }

                "creditRequestRaised" -> {
                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "disbursementCompleted" -> {
                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "eMandateSkipped" -> {
                    if (item.showDetails) {
                        EMandatePaymentDue(
                            title = item.title,
                            txtOutstandingAmount = item.infoText,
                            subtitle = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            isCurrentPosition = item.showDetails,
                            listener = this@InsurePolicyLoanStatusActivity,
                            isDueAmountPending = item.checked
                        )
                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }
                }

                "paymentProcessing" -> {
                    TimeLineItemInsurePolicy(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = if (item.checked) {
                            MiddleCircle.COMPLETED
                        } else if (item.showDetails) {
                            MiddleCircle.PROCESSING
                        } else {
                            MiddleCircle.NONE
                        },
                        showDetails = item.showDetails,
                        showDescription = item.checked
                    )
                }

                "reimbursementProcessing-ongoingEMandate" -> {
                    if (item.showDetails) {
                        // Here the two entries of cards are read crosswise. title and message1
                        // come from cards[1], while date, title2 and showMoreDetails1 come from
                        // cards[0], and showMoreDetails2 from cards[1]. The safe calls only cover
                        // a null list. A non-null list with fewer than two entries throws
                        // IndexOutOfBoundsException on get(1).
                        EMandateAndPaymentProcessing(
                            title = item.cards?.get(1)?.title,
                            subtitle = item.cards?.get(1)?.infoText,
                            description = item.cards?.get(0)?.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showSubtitleDivider = item.cards?.get(0)?.showDetails ?: false,
                            showReasonSection = item.showDetails,
                            extraText = item.cards?.get(0)?.title,
                            footnote = item.cards?.get(0)?.infoText,
                            showSubtitle = item.cards?.get(1)?.showDetails ?: false,
                            showDescription = item.checked
                        )
                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }
                }

                "raiseReimbursement-paymentProcessing" -> {
                    if (item.showDetails) {
                        // cards[0] feeds the first block and the date, and cards[1] feeds the
                        // second block. A null list gives empty strings and false, but a list with
                        // one entry throws on get(1).
                        RaiseReimbursementAndOngoingEMandate(
                            primaryTitle = item.cards?.get(0)?.title ?: "",
                            primaryDescription = item.cards?.get(0)?.infoText ?: "",
                            showButton = item.cards?.get(0)?.showDetails ?: false,
                            AgreementType = item.cards?.get(1)?.title ?: "",
                            accentColor = item.cards?.get(1)?.infoText ?: "",
                            showSecondaryDescription = item.cards?.get(1)?.showDetails ?: false,
                            note = item.cards?.get(0)?.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            listener = this@InsurePolicyLoanStatusActivity,
                            showNote = item.checked
                        )
                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }
                }

                "raiseReimbursement-eMandateSkipped" -> {
                    if (item.showDetails) {
                        // showMoreDetails is passed as a literal true. This branch only runs when
                        // item.showDetails is true, so the value matches it either way.
                        RaiseReimbursementAndOngoingEMandate(
                            primaryTitle = item.cards?.get(0)?.title ?: "",
                            primaryDescription = item.cards?.get(0)?.infoText ?: "",
                            showButton = item.cards?.get(0)?.showDetails ?: false,
                            AgreementType = item.cards?.get(1)?.title ?: "",
                            accentColor = item.cards?.get(1)?.infoText ?: "",
                            showSecondaryDescription = item.cards?.get(1)?.showDetails ?: false,
                            showLine = true,
                            note = item.cards?.get(0)?.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            listener = this@InsurePolicyLoanStatusActivity,
                            showNote = item.checked
                        )
                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }
                }

                "raiseReimbursement-ongoingEMandate" -> {
                    if (item.showDetails) {
                        // This is the same composable and the same cards[0]/cards[1] split as
                        // raiseReimbursement-paymentProcessing. A list shorter than two entries
                        // throws on get(1).
                        RaiseReimbursementAndOngoingEMandate(
                            primaryTitle = item.cards?.get(0)?.title ?: "",
                            primaryDescription = item.cards?.get(0)?.infoText ?: "",
                            showButton = item.cards?.get(0)?.showDetails ?: false,
                            AgreementType = item.cards?.get(1)?.title ?: "",
                            accentColor = item.cards?.get(1)?.infoText ?: "",
                            showSecondaryDescription = item.cards?.get(1)?.showDetails ?: false,
                            note = item.cards?.get(0)?.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            listener = this@InsurePolicyLoanStatusActivity,
                            showNote = item.checked
                        )
                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }
                }

                "ongoingEMandate-paymentProcessing" -> {
                    if (item.showDetails) {
                        // This uses the same crosswise mapping as the
                        // reimbursementProcessing-ongoingEMandate case. Text and title come from
                        // cards[1], and date and title2 from cards[0]. A list holding only one
                        // entry throws on get(1).
                        EMandateAndPaymentProcessing(
                            title = item.cards?.get(1)?.title,
                            subtitle = item.cards?.get(1)?.infoText,
                            description = item.cards?.get(0)?.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showSubtitleDivider = item.cards?.get(0)?.showDetails ?: false,
                            showReasonSection = item.showDetails,
                            extraText = item.cards?.get(0)?.title,
                            footnote = item.cards?.get(0)?.infoText,
                            showSubtitle = item.cards?.get(1)?.showDetails ?: false,
                            showDescription = item.checked
                        )
                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }
                }

                "reimbursementRejected-ongoingEMandate" -> {
                    if (item.showDetails) {
                        // showMoreDetails is fixed to true, which is consistent because only the
                        // showDetails branch reaches it. cards must hold two entries when it is
                        // non-null.
                        ReimbursementRejectedAndOngoingEMandate(
                            primaryTitle = item.cards?.get(0)?.title ?: "",
                            primaryDescription = item.cards?.get(0)?.infoText ?: "",
                            showDescription = item.cards?.get(0)?.showDetails ?: false,
                            secondaryTitle = item.cards?.get(1)?.title ?: "",
                            secondaryDescription = item.cards?.get(1)?.infoText ?: "",
                            showSecondaryDescription = item.cards?.get(1)?.showDetails ?: false,
                            showLine = true,
                            footer = item.cards?.get(0)?.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            listener = this@InsurePolicyLoanStatusActivity,
                            showFooter = item.checked
                        )
                    } else {
                        TimeLineItemInsurePolicy(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = if (item.checked) {
                                MiddleCircle.COMPLETED
                            } else if (item.showDetails) {
                                MiddleCircle.PROCESSING
                            } else {
                                MiddleCircle.NONE
                            },
                            showDetails = item.showDetails,
                            showDescription = item.checked
                        )
                    }
                }
            }

        }

        Spacer(modifier = Modifier.height(100.dp))
    }

    private inner class MarkReimbursementSkipCollector :
        FlowCollector<NetworkResultNew<MarkReimbursementSkipResponse>> {
        /**
         * Empty is treated as the request being in flight and shows the dialog. Value and Detailed
         * both dismiss it. Only Value triggers a timeline reload, so after an error the timeline
         * stays as it was. Blank and any other result leave the dialog as it is.
         */
        override suspend fun emit(value: NetworkResultNew<MarkReimbursementSkipResponse>) {

            when (value) {
                is NetworkResultNew.Value -> {
                    progressDialog.dismiss()
                    viewModel.getStatusTimeLine(applicationId = applicationId)
                }

                is NetworkResultNew.Empty -> {
                    progressDialog.show()
                }

                is NetworkResultNew.Detailed -> {
                    progressDialog.dismiss()
                    Log.i("Error:", value.message.toString())
                }

                is NetworkResultNew.Blank -> {}

                else -> {}

            }
        }
    }

    /**
     * This must run after loanViewModel and progressDialog are assigned, because the collector
     * reads both. onCreate calls it right after building the view models.
     */
    private fun setUpMarkReimbursementSkipObserver() {
        lifecycleScope.launchWhenCreated {
            loanViewModel.markReimbursementState.collect(MarkReimbursementSkipCollector())
        }
    }

    companion object {
        private val APPLICATION_ID_EXTRA = "applicationId"
        /**
         * This puts the id under the same key that onCreate reads. Starting this screen without it
         * makes onCreate fall back to 296.
         */
        fun createIntent(context: Context, applicationId: Int): Intent {
            val intent = Intent(context, InsurePolicyLoanStatusActivity::class.java)
            intent.putExtra(getApplicationIdKey(), applicationId)
            return intent
        }

        /**
         * This exposes the extra key, so other screens can build or read the intent with the same
         * string.
         */
        fun getApplicationIdKey(): String {
            return APPLICATION_ID_EXTRA
        }
    }


}
