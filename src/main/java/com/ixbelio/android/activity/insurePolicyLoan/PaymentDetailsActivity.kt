package com.ixbelio.android.activity.insurePolicyLoan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import app.ui3.ApiServiceProvider
import com.ixbelio.android.Visit
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.presenter.PaymentDetailsPresenter
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.melsania.helper.network.NetworkResult
import app.reimbursement.compose.ProgressDialog
import kotlin.math.abs
import app.torlavia.ConfirmButton
import app.torlavia.FullAmountPaymentPage
import app.torlavia.OutstandingAmountPaymentPage
import theme.AppTheme
import app.reimbursement.support.TopAppBarIssue as TopAppBar

class PaymentDetailsActivity : ComponentActivity() {

    companion object {
        fun createIntent(context: Context, applicationId: Int, isForeClosure: Boolean): Intent {
            return Intent(context, PaymentDetailsActivity::class.java).apply {
                putExtra("applicationId", applicationId)
                putExtra("isForeClosure", isForeClosure)

            }
        }
    }

    var foreClosure: Boolean = false
        private set
    lateinit var presenter: PaymentDetailsPresenter

    var applicationId: Int = -1
        private set

    var amount: Float = 0f

    var buttonText = mutableStateOf("")
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applicationId = intent.getIntExtra("applicationId", -1)
        foreClosure = intent.getBooleanExtra("isForeClosure", false)
        Log.d("mytag", "applicationId: $applicationId, isForeClosure: $foreClosure")
        WindowCompat.setDecorFitsSystemWindows(window, false)
        presenter = PaymentDetailsPresenter(ApiServiceProvider.createApiService(this))

        if (foreClosure) {
            presenter.getForeClosureDetails(applicationId)
            buttonText.value = "Pay Full Amount"
        } else {
            presenter.getOverDueAmountDetails(applicationId)
            buttonText.value = "Pay Due Amount "
        }

        setContent {


            val systemBarsController = rememberSystemUiController()
            val isLight = MaterialTheme.colors.isLight

            SideEffect {
                // Transparent system bars with icons matching the theme
                systemBarsController.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = isLight
                )
            }
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    val contextProvider = LocalContext.current

                    Scaffold(
                        modifier = Modifier.fillMaxSize()
                    ) { paddingValues ->
                        val scrollState = rememberScrollState()
                        val isRefreshing by presenter.observeLoading().collectAsState()

                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                        ) {
                            TopAppBar(
                                name = buttonText.value,
                                onBackPressed = { finish() }

                            )

                            SwipeRefresh(
                                state = rememberSwipeRefreshState(isRefreshing),
                                onRefresh = {
                                    // Reloads the details shown on this screen
                                    if (foreClosure) {
                                        presenter.getForeClosureDetails(applicationId)
                                    } else {
                                        presenter.getOverDueAmountDetails(applicationId)
                                    }
                                },
                                modifier = Modifier.fillMaxSize()
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(scrollState)
                                ) {
                                    Box(
                                        modifier = Modifier.weight(1f)
                                    ) {


                                        if (presenter.isLoading) {
                                            ProgressDialog("Processing...")
                                        }

                                        if (foreClosure) {
                                            fun onPayForeClosureAmount() {
                                                val amount: Float = this@PaymentDetailsActivity.amount
                                                presenter.confirmForeClosure(
                                                    applicationId,
                                                    amount
                                                )
                                            }
                                            val collectAsState =
                                                presenter.foreClosureDetails.observeAsState().value
                                            if (collectAsState != null) {
                                                when (collectAsState) {
                                                    is NetworkResult.Value -> {
                                                        FullAmountPaymentPage(
                                                            totalLoanAmount = abs(collectAsState.data!!.data.loanAmount),
                                                            amountDue = abs(collectAsState.data!!.data.paidAmount),
                                                            totalAmountDue = abs(collectAsState.data!!.data.totalAmountLeft),
                                                        )

                                                        amount = abs(collectAsState.data!!.data.totalAmountLeft)


                                                        ConfirmButton(
                                                            onConfirmButtonClick = {
                                                                presenter.trackUserActivity(
                                                                    TrackUserActivityRequest(
                                                                        activity = "fc_in"
                                                                    )
                                                                )
                                                                onPayForeClosureAmount()
                                                            }
                                                        )

                                                    }

                                                    is NetworkResult.Detailed -> {
                                                        collectAsState.message?.let {
                                                            Toast.makeText(
                                                                contextProvider,
                                                                it,
                                                                Toast.LENGTH_SHORT
                                                            ).show()
                                                        }
                                                    }

                                                    is NetworkResult.Empty -> {
                                                        Box(
                                                            modifier = Modifier.fillMaxSize(),
                                                            contentAlignment = Alignment.Center
                                                        ) {
                                                            CircularProgressIndicator()
                                                        }

                                                    }
                                                }
                                            }

                                            val confirmasState = presenter.foreClosurePaymentConfirm.observeAsState().value
                                            confirmasState?.let { foreClosurePaymentConfirmResponseNetworkResult ->
                                                when (foreClosurePaymentConfirmResponseNetworkResult) {
                                                    is NetworkResult.Value -> {
                                                        // Opens the payment page in the browser with the user's auth header
                                                        val url = foreClosurePaymentConfirmResponseNetworkResult.data!!.webviewUrl
                                                        val uri = url.toUri()
                                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                                        val headers = Bundle()
                                                        headers.putString("Authorization", Visit.getInstance().userPrefs.authToken)
                                                        intent.putExtra("com.android.browser.headers", headers)
                                                        contextProvider.startActivity(intent)
                                                    }

                                                    is NetworkResult.Detailed -> {
                                                        foreClosurePaymentConfirmResponseNetworkResult.message?.let {
                                                            Toast.makeText(
                                                                contextProvider,
                                                                it,
                                                                Toast.LENGTH_SHORT
                                                            ).show()
                                                        }
                                                    }

                                                    is NetworkResult.Empty -> {

                                                    }
                                                }
                                            }
                                        } else {
                                            fun onPayOverDueAmount() {
                                                val amount = this@PaymentDetailsActivity.amount
                                                presenter.confirmOverDueAmount(applicationId,amount)
                                            }
                                            val collectAsState =
                                                presenter.overDueAmount.observeAsState().value
                                            if (collectAsState != null) {
                                                when (collectAsState) {
                                                    is NetworkResult.Value -> {

                                                        val data = collectAsState.data!!.data.emiOverdue
                                                        val partialDues = ArrayList<Pair<String, Float>>()

                                                        val principal = Pair(
                                                            "Principal Charges",
                                                            data.principalPortion
                                                        )
                                                        partialDues.add(principal)


                                                        val penalty = Pair(
                                                            "Penalty Charges",
                                                            data.penaltyChargesPortion
                                                        )
                                                        partialDues.add(penalty)

                                                        val interest = Pair(
                                                            "Interest",
                                                            data.interestPortion
                                                        )
                                                        partialDues.add(interest)

                                                        val feeCharges = Pair(
                                                            "Fee Charges",
                                                            data.feeChargesPortion
                                                        )
                                                        partialDues.add(feeCharges)


                                                        amount = data.amount

                                                        val loanAmount = collectAsState.data!!.data.applicantDetail.totalRepayAmount.toFloat()
                                                        val paidAmount = collectAsState.data!!.data.paidAmount
                                                        OutstandingAmountPaymentPage(
                                                            loanAmount,
                                                            data.amount + paidAmount,
                                                            paidAmount,
                                                            partialDues
                                                        )



                                                        ConfirmButton(
                                                            onConfirmButtonClick = {
                                                                presenter.trackUserActivity(
                                                                    TrackUserActivityRequest(
                                                                        activity = "op_in"
                                                                    )
                                                                )
                                                                onPayOverDueAmount()
                                                            }
                                                        )
                                                    }

                                                    is NetworkResult.Detailed -> {
                                                        collectAsState.message?.let {
                                                            Toast.makeText(
                                                                contextProvider,
                                                                it,
                                                                Toast.LENGTH_SHORT
                                                            ).show()
                                                        }
                                                    }

                                                    is NetworkResult.Empty -> {
                                                        Box(
                                                            modifier = Modifier.fillMaxSize(),
                                                            contentAlignment = Alignment.Center
                                                        ) {
                                                            CircularProgressIndicator()
                                                        }

                                                    }
                                                }
                                            }

                                            val confirmResponseState = presenter.overDuePaymentConfirm.observeAsState().value
                                            confirmResponseState?.let { overDuePaymentConfirmResponseNetworkResult ->
                                                when (overDuePaymentConfirmResponseNetworkResult) {
                                                    is NetworkResult.Value -> {
                                                        // Opens the payment page in the browser with the user's auth header
                                                        val url = overDuePaymentConfirmResponseNetworkResult.data!!.webviewUrl
                                                        val uri = url.toUri()
                                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                                        val headers = Bundle()
                                                        headers.putString("Authorization", Visit.getInstance().userPrefs.authToken)
                                                        intent.putExtra("com.android.browser.headers", headers)
                                                        contextProvider.startActivity(intent)

                                                    }

                                                    is NetworkResult.Detailed -> {
                                                        overDuePaymentConfirmResponseNetworkResult.message?.let {
                                                            Toast.makeText(
                                                                contextProvider,
                                                                it,
                                                                Toast.LENGTH_SHORT
                                                            ).show()
                                                        }
                                                    }

                                                    is NetworkResult.Empty -> {

                                                    }
                                                }
                                            }

                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
