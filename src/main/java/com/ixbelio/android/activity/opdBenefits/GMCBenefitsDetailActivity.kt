package com.ixbelio.android.activity.opdBenefits

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixbelio.android.R
import com.ixbelio.android.Fragment.myPolicy.GetAllPoliciesViewModelFactory
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.FullWebviewActivity
import com.ixbelio.android.activity.MyClaimsActivity
import com.ixbelio.android.activity.createApiService
import com.ixbelio.android.activity.insurePolicyLoan.MoneyWideViewModelFactory
import com.ixbelio.android.model.GMCPolicyResponse
import com.ixbelio.android.model.HospitalCard
import com.ixbelio.android.model.myPolicy.Card
import com.ixbelio.android.viewmodels.GetAllPoliciesViewModel
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.ixbelio.android.vipultpa.ChooseVipulTpaReimbursmentType
import com.melsania.helper.model.ResponseBlockers
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.showToast
import com.melsania.reimbursement.activity.ClaimFormFillingActivity
import com.melsania.reimbursement.activity.IpdCashlessActivity
import com.melsania.reimbursement.activity.WhatIssueYouAreFacingActivity
import com.melsania.reimbursement.activity.prePostHospitalization.PrePostHospitalizationFormActivity
import app.policy.epoxy.PolicyEpoxyController
import app.ui.listeners.ECardDownloadListener
import app.image3.ErrorListener
import app.image3.PdfDownloader
import app.ui3.ApiServiceProvider
import app.ui3.DialogUtils
import app.dialogs2.ClaimEmailDialog
import app.databinding2.RecyclerProgressBinding4
import app.reimbursement.support.dialNumber
import app.reimbursement.support.sendEmail
import app.upload.retry.ProgressDialogHelper
import analytics2.ActivityHelper
import app.policies.PolicySectionsController
import kotlinx.coroutines.flow.collectLatest
import java.io.File

class GMCBenefitsDetailActivity : AppCompatActivity(), PolicySectionsController.PolicyActionListener,
    ECardDownloadListener, ErrorListener {

    private var policyId = -1
    lateinit var viewModel: GetAllPoliciesViewModel
    lateinit var loanViewModel: MoneyWideGetLoanViewModel
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var pdfUtil: PdfDownloader
    lateinit var binding: RecyclerProgressBinding4
    private lateinit var adapter: PolicyEpoxyController
    val TAG = GMCBenefitsDetailActivity::class.java.simpleName
    lateinit var blockerResponse: ResponseBlockers

    companion object Launcher {
        /**
         * The "policy_id" key must match the one read in onCreate.
         */
        fun createIntent(context: Context, policyId: Int): Intent {
            val intent = Intent(context, GMCBenefitsDetailActivity::class.java)
            intent.putExtra("policy_id", policyId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gmc_benefits_detail)
        ActivityHelper.trackScreen(this)
        val moneyWideLoanViewModelFactory =
            MoneyWideViewModelFactory(ApiServiceProvider.createApiService(this))
        loanViewModel = ViewModelProvider(
            this, moneyWideLoanViewModelFactory
        )[MoneyWideGetLoanViewModel::class.java]

        progressDialog = ProgressDialogHelper(this)
        binding.emptyInclude.label.text = "GMC Benefits Details"
        binding.emptyInclude.icon.setOnClickListener { finish() }
        Visit.getInstance().openChat("Insure Tab GMC", this)

        // A missing extra leaves -1, and the details are still requested with that id.
        policyId = intent.getIntExtra("policy_id", -1)

        val factory =
            GetAllPoliciesViewModelFactory(createApiService(this))

        pdfUtil = PdfDownloader("Hello", this, this)

        viewModel = ViewModelProvider(this, factory)[GetAllPoliciesViewModel::class.java]
        viewModel.getGMCPolicyDetails(policyId, Visit.getInstance().userPrefs.userId.toLong())

        // collectLatest cancels handling of an older state when a newer one arrives.
        // launchWhenStarted suspends collection while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.sendToWhatsAppState.collectLatest {
                when (it) {
                    is NetworkResultNew.Value -> {
                        progressDialog.dismiss()
                        Toast.makeText(
                            this@GMCBenefitsDetailActivity,
                            "Successfully Send",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is NetworkResultNew.Empty -> {
                        // Empty stands for a send in progress. Value and Detailed both dismiss
                        // this dialog.
                        progressDialog.show()
                    }

                    is NetworkResultNew.Detailed -> {
                        progressDialog.dismiss()
                        Toast.makeText(
                            this@GMCBenefitsDetailActivity,
                            it.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
            }
        }

        // Collection is suspended whenever the activity is not RESUMED. A state emitted meanwhile
        // is handled on resume.
        lifecycleScope.launchWhenResumed {
            viewModel.getGMCPolicyDetailState.collect {
                when (it) {
                    is NetworkResult.Value -> {
                        val result = it.data
                        result?.let {
                            // Stored here so the hospital dialog's buttons can read the pending
                            // claim ids when they are tapped.
                            blockerResponse = it.second
                            binding.progressBar.isVisible = false
                            bindPolicyAdapter(it.first)
                        }


                    }

                    is NetworkResult.Empty -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    is NetworkResult.Detailed -> {
                        binding.progressBar.setVisibility(View.GONE)
                        it.message?.let { msg ->
                            this@GMCBenefitsDetailActivity.showToast(msg)
                        }
                    }
                }
            }
        }

    }

    private fun bindPolicyAdapter(response: GMCPolicyResponse) {
        // A new controller is built for every Value result and replaces the recycler's current
        // adapter.
        adapter = PolicyEpoxyController(applicationContext, this)
        adapter.buildPolicyModels(
            response, this
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * Card selection and sharing need no action on this screen.
     */
    override fun onCardSelected(card: Card) {}

    override fun onCardShared(policy: Card) {}

    override fun onWhatsAppRequested() {
        viewModel.sendToWhatsApp()
    }

    override fun onPhoneCall(number: String) {
        dialNumber(number, this@GMCBenefitsDetailActivity)
    }

    override fun onRetry() {
        startActivity(Intent(this@GMCBenefitsDetailActivity, MyClaimsActivity::class.java))
    }

    override fun onError2(url: String?, content: String?) {}

    override fun onEmptyAction() {}

    override fun onRefresh() {
        startActivity(Intent(this, WhatIssueYouAreFacingActivity::class.java))
    }

    override fun onKeySelected(emailId: String) {
        sendEmail(emailId, this)
    }

    override fun onLinkClicked(claimSupportEmailId: String, cashlessClaimSupportEmailId: String) {
        ClaimEmailDialog.newInstance(claimSupportEmailId, cashlessClaimSupportEmailId).show(
            supportFragmentManager, "ClaimsSupportContactDialog"
        )
    }

    override fun onHospitalSelected(
        serviceFlow: String,
        isEniabled: Boolean,
        hospitalCard: HospitalCard
    ) {

        // Compared ignoring case, so "Vipul" or "VIPUL" also take this route and skip the dialog.
        if (serviceFlow.equals("vipul", true)) {
            startActivity(Intent(this, ChooseVipulTpaReimbursmentType::class.java))
        } else {
            val dialog = DialogUtils.createHospitalizationTypeDialog(this)

            // Get the screen width
            val displayMetrics = Resources.getSystem().displayMetrics
            // Resources.getSystem() gives the whole display's metrics, not this window's, so the
            // width does not shrink in split-screen. The Rect's width() equals widthPixels.
            val screenWidth = Rect(
                0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels
            ).width()

            // Set the dialog width to 90% of the screen width
            val dialogWidth = (screenWidth * 0.9f.toDouble()).toInt()

            // The size is set on the dialog's window before show(), so it opens at this width and
            // does not first lay out at its default size.
            dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

            dialog.show()
            dialog.findViewById<View>(R.id.claim).setOnClickListener {
                startActivity(
                    ClaimFormFillingActivity.createIntent(
                        this,
                        blockerResponse.blockers.pendingGmcClaimId
                    )
                )
                dialog.dismiss()
            }

            dialog.findViewById<View>(R.id.prehosp).setOnClickListener {
                startActivity(
                    IpdCashlessActivity.createIntent(
                        this, blockerResponse.blockers.pendingGmcEcashlessClaimId, isEniabled
                    )
                )
                dialog.dismiss()
            }

            dialog.findViewById<View>(R.id.need_help_btn).setOnClickListener {
                openHelpWebView(this)
            }


            // The pre/post section is shown only when prePostInfo is non-null and prePostEnabled
            // is exactly 1. In every other case it is hidden.
            if (hospitalCard.prePostInfo != null) {
                if (hospitalCard.prePostInfo!!.prePostEnabled == 1) {
                    // The section is made visible explicitly, since both other branches hide it.
                    dialog.findViewById<View>(R.id.prePostSection).visibility = View.VISIBLE
                    dialog.findViewById<TextView>(R.id.prePostTag).text =
                        hospitalCard.prePostInfo!!.prePostBanner

                    dialog.findViewById<View>(R.id.pre_post_hospitalization_req_btn)
                        .setOnClickListener {
                            startActivity(
                                PrePostHospitalizationFormActivity.newIntent(
                                    this,
                                    blockerResponse.blockers.pendingGmcLandeLioId,
                                    ""
                                )
                            )
                            dialog.dismiss()
                        }
                } else {
                    dialog.findViewById<View>(R.id.prePostSection).visibility = View.GONE
                }
            } else {
                dialog.findViewById<View>(R.id.prePostSection).visibility = View.GONE
            }
        }
    }

    fun openHelpWebView(context: Context) {
        val intent = Intent(context, FullWebviewActivity::class.java)
        val webUrl = Visit.getInstance().userPrefs.helpUrl
        // Drops the first three characters of the stored token before it goes into the token query
        // parameter. A token shorter than three characters makes substring throw.
        val accessToken = Visit.getInstance().userPrefs.authToken.substring(3)
        intent.putExtra("WEB_VIEW", "$webUrl?token=$accessToken")
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", R.color.primary)
        context.startActivity(intent)
    }

    override fun openPdfUrl(url: String) {
        Log.d(TAG, "url: $url")
        // On failure the URL handed to the callback is opened in a browser. That parameter shadows
        // this method's url.
        pdfUtil.downloadPdf(
            this@GMCBenefitsDetailActivity,
            url,
            onFileReady = { filePath ->
                Log.d(TAG, "downloaded pdf file path: $filePath")
                try {
                    val newFilePath = File(filePath)

                    // The authority must match a FileProvider declared for this package. Otherwise
                    // getUriForFile throws IllegalArgumentException, which the catch below
                    // absorbs, and nothing opens.
                    val uri = FileProvider.getUriForFile(
                        this,
                        this.packageName + ".provider",
                        newFilePath
                    )

                    val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
                    pdfOpenIntent.setDataAndType(uri, "application/pdf")
                    // Assigning flags replaces any earlier ones. The read grant lets the outside
                    // PDF viewer open the content URI.
                    pdfOpenIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // With no activity able to view PDFs this throws ActivityNotFoundException,
                    // which is also caught below.
                    startActivity(pdfOpenIntent)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            },
            onErrorOccurred = { url ->
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
            },
        )
    }
}
