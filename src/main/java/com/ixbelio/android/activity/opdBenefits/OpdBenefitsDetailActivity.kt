package com.ixbelio.android.activity.opdBenefits

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics2.ActivityHelper
import com.ixbelio.android.Fragment.myPolicy.GetAllPoliciesViewModelFactory
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.MyClaimsActivity
import com.ixbelio.android.activity.createApiService
import com.ixbelio.android.model.HospitalCard
import com.ixbelio.android.model.OpdUniqueWallets
import com.ixbelio.android.model.myPolicy.Card
import com.ixbelio.android.model.myPolicy.OPDPolicyResponse
import com.ixbelio.android.viewmodels.GetAllPoliciesViewModel
import com.ixbelio.android.vipultpa.ChooseVipulTpaReimbursmentType
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ScreenUtils
import com.melsania.reimbursement.activity.ClaimFormFillingActivity
import com.melsania.reimbursement.activity.IpdCashlessActivity
import com.melsania.reimbursement.activity.WhatIssueYouAreFacingActivity
import app.policy.epoxy.OpdPolicyController
import app.databinding2.ProgressRecyclerBinding2
import app.dialogs2.ClaimEmailDialog
import kotlinx.coroutines.flow.FlowCollector
import app.ui.listeners.ECardDownloadListener
import app.ui.listeners.OpdWalletListener
import app.image3.ErrorListener
import app.image3.PdfDownloader
import app.policies.PolicySectionsController
import app.reimbursement.support.dialNumber
import app.reimbursement.support.sendEmail
import app.ui3.DialogUtils
import java.io.File

class OpdBenefitsDetailActivity : AppCompatActivity() , PolicySectionsController.PolicyActionListener, ECardDownloadListener,
    ErrorListener, OpdWalletListener {

    lateinit var pdfUtil: PdfDownloader
    private var policyId = -1
    private lateinit var adapter: OpdPolicyController
    private var selectedWallet: OpdUniqueWallets? = null
    private var claimPolicyId = -1
    private var prehospPolicyId = -1

    lateinit var binding: ProgressRecyclerBinding2

    lateinit var response : OPDPolicyResponse

    lateinit var viewModel: GetAllPoliciesViewModel

    val TAG: String = OpdBenefitsDetailActivity::class.java.simpleName

    private fun setupAdapter(response: com.ixbelio.android.model.myPolicy.OPDPolicyResponse) {

        this.response = response
        // Each successful result builds a new controller rather than updating the old one.
        adapter = OpdPolicyController(applicationContext, this)
        adapter.buildOpdModels(
            this,
            response,
            selectedWallet,
            response.opdUniqueWallets,
            this,
            response.cards
        )

        binding.recyclerView.adapter = adapter
    }

    override fun onCardSelected(card: com.ixbelio.android.model.myPolicy.Card) {
        TODO("Not yet implemented")
    }

    override fun onHospitalSelected(
        serviceFlow: String,
        isCashlessEligible: Boolean,
        hospitalCard: HospitalCard
    ) {
         // Matched case-insensitively, so "Vipul" and "VIPUL" also go to the Vipul flow. Any other
         // value shows the hospitalization-type dialog.
         if(serviceFlow.equals("vipul", true)) {

             startActivity(Intent(this, ChooseVipulTpaReimbursmentType::class.java))

         } else {

             val dialog = DialogUtils.createHospitalizationTypeDialog(this)
             dialog.show()

             dialog.findViewById<View>(R.id.claim).setOnClickListener {
                 val intent = ClaimFormFillingActivity.createIntent(this, claimPolicyId)
                 startActivity(intent)
                 dialog.dismiss()
             }

             dialog.findViewById<View>(R.id.prehosp).setOnClickListener {
                 val intent = IpdCashlessActivity.createIntent(
                     this,
                     prehospPolicyId,
                     isCashlessEligible
                 )
                 startActivity(intent)
                 dialog.dismiss()
             }
         }
    }

    override fun onError2(title: String?, desc: String?) {

    }

    override fun openPdfUrl(url: String) {
       Log.d(TAG, "url: $url")
       pdfUtil.downloadPdf(this, url, {
           Log.d(TAG, "downloaded pdf file path: $it")
           try {
               val path: File = File(it)
               // The authority must match the FileProvider declared for this package. If the file
               // lies outside that provider's configured paths, an exception is thrown, caught
               // below, and no viewer opens.
               val uri = FileProvider.getUriForFile(this,
                   this.packageName + ".provider", path)

               val intent = Intent(Intent.ACTION_VIEW)
               intent.setDataAndType(uri, "application/pdf")
               // The viewer app gets only read access to this content URI, which is enough to open
               // the PDF. Without the flag it cannot open the file.
               intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
               startActivity(intent)

           }
           catch (e: Exception) {
               e.printStackTrace()
           }
       }, {
           // This callback gets a string, parses it as a URI and passes it to any app that handles
           // ACTION_VIEW.
           startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
       })
    }

    override fun onRetry() {
        val intent = Intent(this, MyClaimsActivity::class.java)
        startActivity(intent)
    }

    override fun onWalletSelected(wallet: OpdUniqueWallets) {
        Log.d("mytag", "selectedWallet: $wallet")
        // Kept in a field so setupAdapter reuses the chosen wallet when fresh policy data arrives.
        selectedWallet = wallet
        // Needs setupAdapter to have run first, because adapter and response are lateinit. A
        // wallet tap before the first successful load would throw.
        adapter.buildOpdModels(
            this,
            response,
            selectedWallet,
            response.opdUniqueWallets,
            this,
            response.cards
        )
    }

    override fun onRefresh() {
        val intent = Intent(this, WhatIssueYouAreFacingActivity::class.java)
        startActivity(intent)
    }

    /* * * * * * * * * * * * * * * * * *
   *
   * Contact Us actions
   *
   * * * * * * * * * * * * * * * * * * */
    override fun onPhoneCall(number: String) {
        dialNumber(number, this)
    }

    override fun onKeySelected(emailId: String) {
        sendEmail(emailId, this)
    }

    override fun onLinkClicked(claimSupportEmailId: String, cashlessClaimSupportEmailId: String) {
        val dialogFragment = ClaimEmailDialog.newInstance(claimSupportEmailId, cashlessClaimSupportEmailId)
        dialogFragment.show(
            supportFragmentManager,
            "ClaimsSupportContactDialog"
        )
    }

    override fun onCardShared(policy: com.ixbelio.android.model.myPolicy.Card) {
        //not implemented
    }

    override fun onEmptyAction() {
        //not implemented
    }


    companion object {

        fun newIntent(context: Context, id: Int): Intent {
            val intent = Intent(context, OpdBenefitsDetailActivity::class.java)
            // The key must stay the same as the one read in onCreate. Otherwise the activity falls
            // back to -1.
            intent.putExtra("policy_id", id)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_opd_benefits_detail)

        ActivityHelper.setUp(this)

        binding.includedContent.label.text = "OPD Benefits Details"
        binding.includedContent.icon.setOnClickListener {
            finish()
        }

        Visit.getInstance().openChat("OPD Insure Tab", this)

        // Defaults to -1 when the extra is missing, and that value is still sent to
        // getOPDPolicyDetails.
        policyId = intent.getIntExtra("policy_id", -1)

        val factory = GetAllPoliciesViewModelFactory(createApiService(this))
        pdfUtil = PdfDownloader("Hello", this, this)
        viewModel = ViewModelProvider(this, factory).get(GetAllPoliciesViewModel::class.java)
        viewModel.getOPDPolicyDetails(policyId, Visit.getInstance().userPrefs.userId.toLong())

        // Shows progress while loading, then the policy details or the error message
        lifecycleScope.launchWhenStarted {
            // Collecting runs only while the activity is at least STARTED and pauses when it is
            // stopped.
            viewModel.getOPDPolicyDetailState.collect(object :
            FlowCollector<NetworkResult<OPDPolicyResponse>> {
                override suspend fun emit(value: NetworkResult<OPDPolicyResponse>) {
                   if(value is NetworkResult.Value) {
                       binding.progressBar.visibility = View.GONE
                       // A Value with null data hides the progress bar but leaves the list as it
                       // was.
                       value.data?.let { setupAdapter(it)}
                   } else if(value is NetworkResult.Empty) {
                       binding.progressBar.visibility = View.VISIBLE
                   }
                    else if(value is NetworkResult.Detailed) {
                       binding.progressBar.visibility = View.GONE
                       // A Detailed result with a null message only hides the progress bar and
                       // shows no toast.
                       value.message?.let { ScreenUtils.showToast(this@OpdBenefitsDetailActivity, it) }

                   }
                }

            })
        }
    }
}
