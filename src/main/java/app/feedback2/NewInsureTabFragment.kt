package app.feedback2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InsureTabFragmentBinding
import app.dialogs2.ClaimEmailDialog
import app.image3.ErrorListener
import app.image3.PdfDownloader
import network.RetrofitClientFactory
import app.policies.PolicySectionsController
import app.prefs.SessionManagerImpl
import app.reimbursement.support.dialNumber
import app.reimbursement.support.sendEmail
import app.ui.listeners.ECardDownloadListener
import app.ui3.ApiServiceProvider
import app.upload.retry.showMultiPermissionDialog
import api.endpoints.ApiUrls
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.MoneyWideWebviewActivity
import com.ixbelio.android.activity.MyClaimsActivity
import com.ixbelio.android.activity.insurePolicyLoan.InsurePolicyLoanActivity
import com.ixbelio.android.activity.insurePolicyLoan.MoneyWideViewModelFactory
import com.ixbelio.android.activity.insurePolicyLoan.RejectedLoanOffersActivity
import com.ixbelio.android.activity.insurePolicyLoan.RequestPaymentActivity
import com.ixbelio.android.activity.opdBenefits.GMCBenefitsDetailActivity
import com.ixbelio.android.activity.opdBenefits.OpdBenefitsDetailActivity
import com.ixbelio.android.model.HospitalCard
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.model.myPolicy.Card
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.NewInsureTabViewModel
import com.ixbelio.android.viewmodels.NewInsureTabViewModelFactory
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.LocationTrackerUtil
import com.melsania.reimbursement.activity.WhatIssueYouAreFacingActivity
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class NewInsureTabFragment : Fragment(), PolicySectionsController.PolicyActionListener, ECardDownloadListener, ErrorListener {
    val TAG = javaClass.simpleName
    lateinit var binding: InsureTabFragmentBinding
    lateinit var viewModel: NewInsureTabViewModel
    private var pendingPosition: Int? = -1
    lateinit var adapter: PolicySectionsController
    lateinit var pdfUtil: PdfDownloader
    lateinit var loanViewModel: MoneyWideGetLoanViewModel
    private var webViewUrl: String? = null

    lateinit var locationTrackerUtil: LocationTrackerUtil


    /**
     * Launchers are registered as properties so registration happens before the fragment reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Every requested permission, location included, must be granted before the web view
        // opens. One denial shows the permission dialog instead.
        if (it.values.all { isGranted -> isGranted }) {
            Log.d(TAG, "all the permission are allowed")
            // When location settings already satisfy the request, the first callback opens the web
            // view directly. Otherwise the second callback receives a resolution the user must
            // confirm first.
            locationTrackerUtil.checkLocationSettings({ openWebView() }, { intent ->
                intentSenderLauncher.launch(intent)
            })
        } else {
            val deniedPermissions = it.entries.filter { it.value.not() }
            Log.d(TAG, "deniedPermission: $deniedPermissions")
            requireContext().showMultiPermissionDialog()
        }
    }

    /**
     * Only RESULT_OK opens the web view. If the user cancels the settings prompt, they stay on
     * this tab.
     */
    private val intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openWebView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val apiService: ApiService = createApiService()

        val appVersion = Visit.getInstance().userSession.appVersionCode.toLong()
        val viewModelFactory = NewInsureTabViewModelFactory(apiService, appVersion)
        // This ViewModel is scoped to the activity, so policy state outlives this fragment's view.
        // The loan ViewModel below is scoped to this fragment only.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(NewInsureTabViewModel::class.java)
        locationTrackerUtil = LocationTrackerUtil(requireActivity())
        pdfUtil = PdfDownloader("Hello",this,requireContext());
        val authService = ApiServiceProvider.createApiService(requireContext())
        val factory = MoneyWideViewModelFactory(authService)
        loanViewModel = ViewModelProvider(this,factory).get(MoneyWideGetLoanViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InsureTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Policies reload every time the fragment resumes, so changes made in screens launched
        // from here show up on return.
        viewModel.getAllPolicies()
        Visit.getInstance().openChat(resources.getString(R.string.insureScreen), activity)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val color = Color.parseColor("#714FFF")
        // The same color is passed three times so every spinner arc uses it.
        binding.refreshLayout.setColorSchemeColors(color, color, color)

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getAllPolicies()
        }
        binding.tabBar.container.visibility = View.GONE
        binding.tabBar.subtitleText.setOnClickListener {
            viewModel.getAllPolicies()
        }
        adapter = PolicySectionsController(requireContext(),this,this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollListener())



        // Collection pauses while the fragment is stopped, so no view updates run in the
        // background.
        lifecycleScope.launchWhenStarted {
            viewModel.getAllPoliciesState.collect(FlowCollector {
                if (it is NetworkResult.Value) {

                    binding.refreshLayout.isRefreshing = false
                    binding.tabBar.container.visibility = View.GONE

                    // A Value result is expected to carry data; a null here throws.
                    adapter.bindSections(it.data!!.toMutableList())
                    // The layout state is restored only after the sections are bound, so the
                    // position applies to items that already exist.
                    binding.recyclerView.layoutManager!!.onRestoreInstanceState(savedLayoutState)

                }
                else if (it is NetworkResult.Empty) {
                    adapter.clearSections()
                    binding.refreshLayout.isRefreshing = true
                    binding.tabBar.container.visibility = View.GONE
                } else if (it is NetworkResult.Detailed) {
                    adapter.clearSections()
                    binding.refreshLayout.isRefreshing = false
                    binding.tabBar.container.visibility = View.VISIBLE
                    binding.tabBar.titleText.text = it.message
                }
            })

        }

    }
    override fun onPause() {
        // The scroll position is captured here so the reload in onResume can restore it once the
        // new sections are bound.
        saveLayoutState()
        super.onPause()
    }

    var savedLayoutState: Parcelable? = null

    fun saveLayoutState(){
        val layoutManager = binding.recyclerView.layoutManager
        savedLayoutState = layoutManager?.onSaveInstanceState()
    }
    private class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        }
    }




    override fun openPdfUrl(url:String){
        Log.d(TAG,"url: $url")
        pdfUtil.downloadPdf(requireContext(),url, { filePath ->
            Log.d(TAG,"downloaded pdf file path: $filePath")
            try {
                val file = File(filePath)
                // The authority must match the FileProvider declared for this package with the
                // ".provider" suffix. A file outside its configured paths throws, and that is
                // caught below.
                val uri = FileProvider.getUriForFile(requireContext(), "${activity?.packageName}.provider", file)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/pdf")
                    // Without this grant, the external PDF viewer cannot read the content URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { error ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(error))
            startActivity(intent)
        })
    }

    override fun onError2(title: String?, message: String?) {
    }

    override fun onCardSelected(card: Card) {
        // Only "native" and "fullWebView" action types do anything. Unknown types or redirect
        // targets are ignored.
        if (card.cardDirective.actionType == "native"){
            when(card.cardDirective.action.redirectTo){
                "startJourney" -> {
                    loanViewModel.trackUserActivity(TrackUserActivityRequest(activity = "c_clk"))
                    startActivity(Intent(requireContext(),InsurePolicyLoanActivity::class.java))
                }
                "disbursementPendingJourney" -> {
                    loanViewModel.trackUserActivity(TrackUserActivityRequest(card.applicationId,"dr_clk"))
                    val requestPaymentIntent = Intent(requireContext(), RequestPaymentActivity::class.java)
                    requestPaymentIntent.putExtra("applicationId",card.applicationId)
                    requestPaymentIntent.putExtra("claim_amount",card.claimAmount)
                    startActivity(requestPaymentIntent)
                }
                "rejectedJourney" -> {
                    startActivity(Intent(requireContext(),RejectedLoanOffersActivity::class.java))
                }
            }
        }
        else if (card.cardDirective.actionType == "fullWebView"){
            // The URL is stored before asking for permissions because the result arrives later in
            // a callback, and openWebView reads it with !!.
            webViewUrl = card.cardDirective.action.redirectTo

            val permissions = arrayOf(
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                } else {
                    Manifest.permission.READ_MEDIA_IMAGES
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION
            )
            permissionLauncher.launch(permissions)

        }
    }

    override fun onRetry() {
        val myIntent = Intent(requireContext(), MyClaimsActivity::class.java)
        startActivity(myIntent);
    }

    override fun onRefresh() {
        val intent = Intent(requireContext(), WhatIssueYouAreFacingActivity::class.java)
        startActivity(intent)
    }

    override fun onKeySelected(emailId: String) {
        sendEmail(emailId, requireContext())
    }

    override fun onPhoneCall(number: String) {
        dialNumber(number, requireContext())
    }

    fun createApiService(): ApiService {
        val authToken = SessionManagerImpl.getInstance(requireContext()).authToken
        // Retrofit requires a base URL ending in "/", so one is appended to the root.
        val baseURl= "${ApiUrls.apiRoot}/"
        val apiService: ApiService = RetrofitClientFactory.createRetrofit(baseURl, requireContext(), authToken, true).create(
            ApiService::class.java)
        return apiService
    }

    private fun openWebView() {
        val intent = MoneyWideWebviewActivity.createIntent(requireContext(), webViewUrl!!)
        startActivity(intent)
    }

    override fun onCardShared(policy: Card) {
        // Card types other than GMC and OPD open nothing.
        if(policy.type == "GMC"){
            startActivity(GMCBenefitsDetailActivity.createIntent(requireContext(), policy.policyId))
        }else if (policy.type == "OPD"){
            startActivity(OpdBenefitsDetailActivity.newIntent(requireContext(), policy.policyId))
        }
    }

    override fun onHospitalSelected(
        serviceFlow: String,
        isSelected: Boolean,
        hospitalCard: HospitalCard
    ) {
    }

    override fun onEmptyAction() {
    }
    override fun onLinkClicked(claimSupportEmailId: String, cashlessClaimSupportEmailId: String) {
        val dialog = ClaimEmailDialog.newInstance(claimSupportEmailId,cashlessClaimSupportEmailId)
        // Using the child manager ties the dialog's lifecycle to this fragment.
        dialog.show(childFragmentManager, "ClaimsSupportContactDialog")
    }
}
