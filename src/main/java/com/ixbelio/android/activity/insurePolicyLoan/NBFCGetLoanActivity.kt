package com.ixbelio.android.activity.insurePolicyLoan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding2.NbfcLoanActivityBinding
import app.loan.adapter.LoanCardsController
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.showMultiPermissionDialog
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import cardlisteners.MwCardListener
import app.ui3.ApiServiceProvider
import com.ixbelio.android.activity.MoneyWideWebviewActivity
import com.ixbelio.android.model.MwCard
import com.ixbelio.android.model.NBFCCards
import com.ixbelio.android.model.insurePolicyLoan.MarkReimbursementSkipRequest
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.ixbelio.android.model.insurePolicyLoan.GetNBFCCareTabResponse
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.LocationTrackerUtil
import com.melsania.helper.utils.ScreenUtils
import com.melsania.reimbursement.activity.ClaimFormFillingActivity
import kotlinx.coroutines.flow.collectLatest

class NBFCGetLoanActivity : AppCompatActivity(), MwCardListener {
    lateinit var loanViewModel: MoneyWideGetLoanViewModel
    lateinit var progressDialog: ProgressDialogHelper

    val TAG = NBFCGetLoanActivity::class.java.simpleName
    private var webViewUrl: String? = null

    lateinit var locationTrackerUtil: LocationTrackerUtil

    lateinit var binding: NbfcLoanActivityBinding
    lateinit var adapter: LoanCardsController

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the activity reaches STARTED. The web view proceeds only if every requested
     * permission is granted; any denial shows the multi-permission dialog and nothing opens.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val allPermissionGranted = it.all { map -> map.value }
            if (allPermissionGranted) {
                Log.d(TAG, "all the permission are allowed")
                // The first callback opens the web view when location settings already allow it.
                // The second receives an IntentSender so the user can change the settings, and its
                // result is handled by getIntentSenderLauncher.
                locationTrackerUtil.checkLocationSettings({ openWebView() }, { getIntentSenderLauncher.launch(it) })
            } else {
                val deniedPermission = it.entries.filter { map -> !map.value }
                Log.d(TAG, "deniedPermission: $deniedPermission")
                showMultiPermissionDialog()
            }
        }

    private val getIntentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Only an accepted settings change opens the web view. If the user cancels, they stay
            // on the card list.
            if (it.resultCode == Activity.RESULT_OK) {
                openWebView()
            }
        }

    /**
     * On success, the card list is fetched again so the skipped card reflects its new state. Empty
     * is treated as the loading state.
     */
    private fun setUpMarkReimbursementSkipObserver() {
        lifecycleScope.launchWhenStarted {
            loanViewModel.markReimbursementState.collectLatest { nre ->
                when (nre) {
                    is NetworkResultNew.Value -> {
                        progressDialog.dismiss()
                        loanViewModel.getNBFCCardCare()
                    }

                    is NetworkResultNew.Empty -> progressDialog.show()
                    is NetworkResultNew.Detailed -> {
                        progressDialog.dismiss()
                        Log.i("Error:", nre.message.toString())
                    }
                    else -> Unit
                }
            }

        }
    }

    /**
     * A fresh adapter is built for every response, so the list is replaced wholesale rather than
     * merged.
     */
    private fun bindCareTabResponse(response: GetNBFCCareTabResponse?) {
        adapter = LoanCardsController()
        binding.recyclerView.adapter = adapter
        adapter.addLoanCards(response?.cards, response?.data, this)
    }

    /**
     * webViewUrl is assigned in onNbfcCardClick before the permission request, which is the only
     * path that reaches here.
     */
    fun openWebView() {
        MoneyWideWebviewActivity.createIntent(this, webViewUrl!!).also {
            startActivity(it)
        }
    }

    /*Flow:- When user clicks on disburse-now option of mw-loan timeline, opens the payment request screen with applicationId and claim amount */
    override fun onViewDetails(mwCard: MwCard) {
        CleverTapTracker.trackScreen("MW Loan Timeline Disburse Now Button Clicked", this)
        loanViewModel.trackUserActivity(
            TrackUserActivityRequest(
                (mwCard.cardDetails.applicationId.toInt()),
                "dr_clk"
            )
        )
        // The extras are stored under "applicationId" as an Int and "claim_amount"; the receiving
        // screen reads these keys.
        val intent = Intent(this, RequestPaymentActivity::class.java)
        intent.putExtra("applicationId", mwCard.cardDetails.applicationId.toInt())
        intent.putExtra("claim_amount", mwCard.cardDetails.claimAmount)
        startActivity(intent)
    }

    /*Flow:- Opens the loan status screen for the card's applicationId */
    override fun onRemove(mwCard: MwCard) {
        val intent = Intent(
            this,
            InsurePolicyLoanStatusActivity::class.java
        )
        intent.putExtra("applicationId", mwCard.cardDetails.applicationId.toInt())
        startActivity(intent)
    }

    /*Flow:- When user clicks on pay-outstanding  option of mw-loan timeline */
    override fun onEdit(mwCard: MwCard) {
        CleverTapTracker.trackScreen("MW Loan Timeline Pay Outstanding Button Clicked",this)
        loanViewModel.trackUserActivity(
            TrackUserActivityRequest(
                (mwCard.cardDetails.applicationId.toInt()),
                "op_clk"
            )
        )
        // false here and true in onShare are the only difference between paying the outstanding
        // amount and paying the full amount.
        startActivity(
            PaymentDetailsActivity.createIntent(
                this,
                mwCard.cardDetails.applicationId.toInt(),
                false
            )
        )
    }

    /*Flow:- When user clicks on pay-full-amount  option of mw-loan timeline */
    override fun onShare(mwCard: MwCard) {
        CleverTapTracker.trackScreen("MW Loan Timeline Pay Full Amount Button Clicked",this)
        loanViewModel.trackUserActivity(
            TrackUserActivityRequest(
                (mwCard.cardDetails.applicationId.toInt()),
                "fc_clk"
            )
        )
        startActivity(
            PaymentDetailsActivity.createIntent(
                this,
                mwCard.cardDetails.applicationId.toInt(),
                true
            )
        )
    }

    /*Flow:- Routes a card click to a native screen or to the fullWebView screen */
    override fun onNbfcCardClick(card: NBFCCards) {
        // For "native", redirectTo names a screen route. For "fullWebView", it holds the URL to
        // load. Any other route or actionType does nothing.
        if (card.cardDirective.actionType == "native") {
            when (card.cardDirective.action.redirectTo) {
                "startJourney" -> {
                    // Starting a journey has no application yet, so applicationId is null.
                    loanViewModel.trackUserActivity(TrackUserActivityRequest(activity = "c_clk"))
                    startActivity(Intent(this, InsurePolicyLoanActivity::class.java))
                }

                "disbursementPendingJourney" -> {
                    loanViewModel.trackUserActivity(
                        TrackUserActivityRequest(
                            (card.applicationId.toInt()),
                            "dr_clk"
                        )
                    )
                    val iniIntent = Intent(this, RequestPaymentActivity::class.java)
                    iniIntent.putExtra("applicationId", card.applicationId.toInt())
                    iniIntent.putExtra("claim_amount", card.claimAmount)
                    startActivity(iniIntent)
                }

                "rejectedJourney" -> {
                    // rejected offer screen
                    startActivity(Intent(this, RejectedLoanOffersActivity::class.java))
                }

                else -> {}
            }
        } else if (card.cardDirective.actionType == "fullWebView") {
            webViewUrl = card.cardDirective.action.redirectTo
            // Storage access uses WRITE_EXTERNAL_STORAGE up to API 29 (Q) and
            // READ_EXTERNAL_STORAGE above. Camera, audio and fine location are requested together,
            // and all must be granted.
            permissionLauncher.launch(
                arrayOf(
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            )
        }
    }

    /*Flow:- IPD skip: marks the reimbursement as skipped */
    override fun onActivate(mwCard: MwCard) {
        CleverTapTracker.trackScreen("MW Loan Timeline IPD Skip Button Clicked",this)
        loanViewModel.markReimbursementSkipped(
            MarkReimbursementSkipRequest(mwCard.cardDetails.applicationId.toInt()))
    }

    /*Flow:- IPD claim now: opens the claim form */
    override fun onRefresh(mwCard: MwCard) {
        CleverTapTracker.trackScreen("MW Loan Timeline IPD Claim Now Button Clicked",this)
        startActivity(ClaimFormFillingActivity.createIntent(this, 0))
    }

    /*Flow:- Submit again: reopens the claim form */
    override fun onDismiss(mwCard: MwCard) {
        CleverTapTracker.trackScreen("MW Loan Timeline Submit Again Button Clicked",this)
        startActivity(ClaimFormFillingActivity.createIntent(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NbfcLoanActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.setup(this)
        binding.loadingState.label.text = "My Loans"
        binding.loadingState.icon.setOnClickListener { finish() }
        progressDialog = ProgressDialogHelper(this)
        locationTrackerUtil = LocationTrackerUtil(this)

        loanViewModel = ViewModelProvider(
            this,
            MoneyWideViewModelFactory(ApiServiceProvider.createApiService(this))
        )[MoneyWideGetLoanViewModel::class.java]
        val color = Color.parseColor("#714FFF")
        // Passing one color three times keeps the refresh spinner a single color.
        binding.refreshLayout.setColorSchemeColors(color, color, color)
        binding.refreshLayout.setOnRefreshListener {
            // The pull-to-refresh spinner is cleared at once, so progressBar is the only loading
            // indicator while cards reload.
            binding.refreshLayout.isRefreshing = false
            adapter.resetModels()
            binding.progressBar.visibility = View.VISIBLE
            loanViewModel.getNBFCCardCare()
        }
        lifecycleScope.launchWhenCreated {
            loanViewModel.nbfcCardsCareTabState.collect {
                // Empty shows the loader, Value binds the cards, and Detailed hides the loader and
                // shows the message as a toast.
                when (it) {
                    is NetworkResult.Value -> {
                        binding.progressBar.visibility = View.GONE
                        bindCareTabResponse(it.data)
                    }

                    is NetworkResult.Empty -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    is NetworkResult.Detailed -> {
                        binding.progressBar.visibility = View.GONE
                        ScreenUtils.showToast(
                            this@NBFCGetLoanActivity,
                            it.message,
                            Toast.LENGTH_SHORT
                        )
                        Log.i("Error:", it.message.toString())
                    }
                }
            }
        }
        setUpMarkReimbursementSkipObserver()
    }

    override fun onResume() {
        super.onResume()
        // onCreate never fetches, so this call performs the first load. It also refreshes the
        // cards after returning from the payment, status or claim screens.
        loanViewModel.getNBFCCardCare()
    }
}
