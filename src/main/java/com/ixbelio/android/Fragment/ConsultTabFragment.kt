package com.ixbelio.android.Fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import app.feedback2.ConsultTabCardListener
import app.chat2.Question
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.MoneyWideWebviewActivity
import com.ixbelio.android.activity.insurePolicyLoan.InsurePolicyLoanActivity
import com.ixbelio.android.activity.insurePolicyLoan.MoneyWideViewModelFactory
import com.ixbelio.android.activity.insurePolicyLoan.RejectedLoanOffersActivity
import com.ixbelio.android.activity.insurePolicyLoan.RequestPaymentActivity
import com.ixbelio.android.model.BotDirective
import com.ixbelio.android.model.ConsoleElement
import com.ixbelio.android.model.ConsultTabCard
import com.ixbelio.android.model.Update
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.presenter.LocationPresenter
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.ConsultTabViewModel
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.melsania.helper.model.Blockers
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.LocationTrackerUtil
import app.dashboard.ConsultCardsController
import app.upload.retry.showMultiPermissionDialog
import api.endpoints.ApiUrls
import kotlinx.coroutines.flow.collectLatest
import app.ui.listeners.FlagCallback
import app.ui.listeners.ScreenActionCallback
import network.RetrofitClientFactory
import com.tbruyelle.rxpermissions.RxPermissions
import app.prefs.SessionManagerImpl
import app.ui3.ApiServiceProvider
import rx.Subscriber

class ConsultTabFragment : Fragment(), ScreenActionCallback, FlagCallback , ConsultTabCardListener {

    lateinit var userInfo: UserInfo
    private lateinit var viewModel: ConsultTabViewModel
    lateinit var loanViewModel: MoneyWideGetLoanViewModel
    lateinit var locationTrackerUtil: LocationTrackerUtil

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.no_internet_layout)
    lateinit var no_internet_layout: View

    @BindView(R.id.reason)
    lateinit var reason: TextView

    @BindView(R.id.try_again)
    lateinit var try_again: TextView

    @BindView(R.id.refreshLayout)
    lateinit var refreshLayout: SwipeRefreshLayout

    lateinit var adapter: ConsultCardsController
    private var unbinder: Unbinder? = null
    private lateinit var consoleElements: List<ConsoleElement>
    var botChatFragment: BotChatFragment? = null
        private set
    private var scrollState: Parcelable? = null
    private var botDirective: BotDirective = BotDirective()
    private var redirectUrl: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenResumed {
            viewModel.careTabDataHolder.collectLatest {
                when (it) {
                    is NetworkResult.Detailed -> {
                        progressBar.visibility = View.GONE
                        val message = it.message
                        // A Detailed result without a message only hides the progress bar and
                        // leaves the current cards on screen.
                        if (null != message) {
                            showError(message)
                        }
                    }
                    is NetworkResult.Value -> {
                        progressBar.visibility = View.GONE
                        // A Value result is assumed to carry data. The !! throws if it does not.
                        val dataHolder = it.data!!
                        showCards(dataHolder.console, dataHolder.blockers, dataHolder.updates)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onScreenOpened() {}
    override fun onScreenRefresh() {
        scrollState = recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onScreenPaused() {}
    override fun onScreenStarted() {}
    override fun onScreenCleared() {}
    override fun onScreenReset() {}
    override fun onScreenTapped() {}

    override fun onFlagChanged(value: Boolean) {
    }

    override fun onToggleChanged(value: Boolean) {
    }

    override fun onLinkClicked(cardKey: String) {
    }

    override fun onTextChanged(value: String?) {
    }

    override fun onItemSelected(questionsHandler: Question) {
        if (questionsHandler.isSelected()) {
            checkLocationPermission(questionsHandler)
        } else {
            showBotChat(questionsHandler)
        }
    }

    private fun checkLocationPermission(question: Question) {
        val loadingDialog = RxPermissions(requireActivity())
        val isGranted = loadingDialog.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationPresenter = LocationPresenter(this)
        if (isGranted) {
            locationPresenter.requestLocation(activity)
            showBotChat(question)
        } else {
            loadingDialog.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(object : Subscriber<Boolean?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(aBoolean: Boolean?) {
                        // A null result counts as denied.
                        if (aBoolean != null && aBoolean == true) {
                            locationPresenter.requestLocation(activity)
                        }
                        // Runs whether or not the permission was granted, so the chat still opens
                        // without a location. It does not run if the request fails through
                        // onError.
                        showBotChat(question);
                    }
                })
        }
    }

    override fun onParcelReceived(parcelable: Parcelable?) {}

    override fun onTitleChanged(s: String?) {}

    private fun showBotChat(question: Question?) {
        // Skipped when the fragment is not attached, since requireActivity would throw.
        if (activity != null) {
            botChatFragment = BotChatFragment.newInstance(
                1,
                question == null,
                true,
                question,
                ConsultTabFragment::class.java.simpleName,
                null
            )
            botChatFragment!!.setBotDirective(botDirective)
            val fm = requireActivity().supportFragmentManager
            val ft = fm.beginTransaction()
            ft.replace(
                android.R.id.content,
                botChatFragment!!
            )
            // Putting the transaction on the back stack lets back return to this tab.
            ft.addToBackStack("CONSULT TAB")
            ft.commit()
        }
    }

    // Intent sender launcher for location services
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Handle user enabling location settings
            openMoneyWideWebview()
        }
    }

    // Permission launcher for multiple permissions
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.all { it.value }
        // Every requested permission must be granted. After that, the location settings check
        // either opens the webview at once or asks the user to turn location on. The webview then
        // opens only on RESULT_OK.
        if (allGranted) {
            Log.d("TAG", "all the permission are allowed")
            locationTrackerUtil.checkLocationSettings(
                {
                    openMoneyWideWebview()
                },
                { intentSenderRequest ->
                    // Launch the intent to turn on location services
                    intentSenderLauncher.launch(intentSenderRequest)
                }
            )
        } else {
            val deniedPermissions =
                permissions.entries.filter { !it.value }
            Log.d("TAG", "deniedPermission: $deniedPermissions")
            requireContext().showMultiPermissionDialog()
        }
    }

    private fun openMoneyWideWebview() {
        val context = requireContext()
        // redirectUrl is set in onConsultTabCardSelected before the permission request. The !!
        // throws if this is reached before any "fullWebView" card was tapped.
        startActivity(MoneyWideWebviewActivity.createIntent(context, redirectUrl!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The cast throws if the Bundle holds null under "param1", and userInfo stays unset
            // when there are no arguments; onCreateView reads userInfo.userId, so this fragment
            // needs a non-null UserInfo passed to newInstance.
            userInfo = requireArguments().getSerializable("param1") as UserInfo
        }

        this.locationTrackerUtil = LocationTrackerUtil(requireActivity())

        // consult tab viewmodel
        val apiService: ApiService = createApiService()
        val consultViewModelFactory = ConsultTabViewModelFactory(
            apiService,
            Visit.getInstance().userPrefs.appVersionCode
        )
        // Scoped to the activity, so the cards state outlives this fragment's view and is shared
        // with other fragments of the same activity. The loan view model below is scoped to this
        // fragment only.
        viewModel =
            ViewModelProvider(requireActivity(), consultViewModelFactory)[ConsultTabViewModel::class.java]

        // money wide viewmodel
        val apiServiceForLoanJourney = ApiServiceProvider.createApiService(requireContext())
        val getLoanFactory = MoneyWideViewModelFactory(apiServiceForLoanJourney)
        loanViewModel = ViewModelProvider(
            this,
            getLoanFactory
        )[MoneyWideGetLoanViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_consult_tab, container, false)
        unbinder = ButterKnife.bind(this, view)

        this.consoleElements = mutableListOf()
        adapter = ConsultCardsController(activity, this, userInfo.userId, this)
        // Stores the user id globally, so other code reading userPrefs sees the user this tab was
        // opened with.
        Visit.getInstance().userPrefs.userId = userInfo.userId

        // Stable ids need the adapter to give each card a unique, unchanging id.
        adapter.setHasStableIds(true)
        recyclerView.setAdapter(adapter)

        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setDrawingCacheEnabled(true)
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // A null animator turns off the change animations when the whole card list is replaced.
        recyclerView.setItemAnimator(null)
        progressBar.visibility = View.VISIBLE

        refreshLayout.setColorSchemeColors(resources.getColor(R.color.purple))
        refreshLayout.setOnRefreshListener {
            // Cleared so a pull-to-refresh does not bring back the position saved on the last
            // pause.
            scrollState = null
            viewModel.getAllCards()
        }

        try_again.setOnClickListener {
            viewModel.getAllCards()
        }

        return view

    }

    override fun onPause() {
        super.onPause()
        // Saved here because onResume always reloads the cards, and showCards puts this position
        // back.
        scrollState = recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // Every resume refetches the cards, including the first one after creation.
        viewModel.getAllCards()
        Visit.getInstance().openChat(
            resources.getString(R.string.consultScreen),
            activity
        )
    }

    override fun onConsultTabCardSelected(card: ConsultTabCard) {

        // Action types other than "fullWebView" and "native" are ignored. So are unknown
        // redirectTo values in the "native" branch.
        when (card.cardDirective.actionType) {
            "fullWebView" -> {
                redirectUrl = card.cardDirective.action.redirectTo
                // Up to API 29 (Q) the write-storage permission is asked for. From API 30 the read
                // permission is asked for instead.
                val permissions = arrayOf(
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                permissionLauncher.launch(permissions)
            }

            "native" -> {
                when (card.cardDirective.action.redirectTo) {
                    "rejectedJourney" -> {
                        startActivity(Intent(requireContext(),RejectedLoanOffersActivity::class.java))
                    }
                    "disbursementPendingJourney" -> {
                        // The "dr_clk" event is sent before the payment screen starts. The screen
                        // gets the same applicationId, and the claim amount as a Float extra.
                        loanViewModel.trackUserActivity(
                            TrackUserActivityRequest(
                                card.applicationId,
                                "dr_clk"
                            )
                        )
                        startActivity(
                            Intent(
                                requireContext(),
                                RequestPaymentActivity::class.java
                            ).apply {
                                putExtra("applicationId", card.applicationId)
                                putExtra("claim_amount", card.claimAmount.toFloat())
                            }
                        )
                    }

                    "startJourney" -> {
                        loanViewModel.trackUserActivity(TrackUserActivityRequest(activity = "c_clk"))
                        startActivity(
                            Intent(
                                requireContext(),
                                InsurePolicyLoanActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }

    fun showCards(
        consoleList: List<ConsultTabCard>,
        blockers: Blockers,
        updateList: List<Update>?
    ) {
        // Stops the pull-to-refresh spinner and hides the error view left by an earlier failure.
        refreshLayout.isRefreshing = false
        no_internet_layout.visibility = View.GONE
        progressBar.visibility = View.GONE
        adapter.addCards(
            consoleList,
            blockers,
            updateList,
            Visit.getInstance().userPrefs.authToken
        )
        // Runs after addCards so the saved position applies to the new items. It keeps the list
        // from jumping to the top when onResume reloads the cards.
        recyclerView.layoutManager?.onRestoreInstanceState(scrollState)
    }

    fun showError(message: String) {
        no_internet_layout.visibility = View.VISIBLE
        reason.text = message
        // Clears the cards so that old data is not shown under the error message.
        adapter.clearCards()
        progressBar.visibility = View.GONE
    }

    fun createApiService(): ApiService {
        val sessionManagerImpl = SessionManagerImpl.getInstance(requireContext())
        val authToken: String = (sessionManagerImpl as SessionManagerImpl).authToken
        // Retrofit needs a base URL that ends in "/".
        val apiRoot: String = ApiUrls.apiRoot + "/"

        return RetrofitClientFactory.createClient(
            baseUrl = apiRoot,
            context = requireContext(),
            token = authToken,
            logBody = true

        ).create(ApiService::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: UserInfo?): ConsultTabFragment {
            val fragment = ConsultTabFragment()
            val args = Bundle()
            // The key must match the one read in onCreate.
            args.putSerializable("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
