package com.ixbelio.android.Fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import app.ui3.ApiServiceProvider
import app.ui3.DialogUtils
import app.ui3.OpenHraPageUtil
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.DishSelectionActivity
import com.ixbelio.android.activity.PatientMainActivity
import com.ixbelio.android.activity.RewardsInfoActivity
import com.ixbelio.android.activity.RewardsProductDescriptionActivity
import com.ixbelio.android.activity.StartActivity
import com.ixbelio.android.activity.getFitnessWatch.BuySmartWatchViewModelFactory
import com.ixbelio.android.model.ConsultTabCard
import com.ixbelio.android.model.ResponseNewDashBoard
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.presenter.LocationPresenter
import com.ixbelio.android.presenter.NewDashBoardViewModel
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.NetworkResult
import com.zoho.livechat.android.ZohoLiveChat
import conversation.ConversationStatus
import app.callbacks.StepsCounter
import analytics2.ActivityHelper
import app.dashboard.DashboardEpoxyController
import app.image3.ErrorListener
import app.image3.PdfDownloader
import app.ui.listeners.ConsultTabListener
import app.ui.listeners.FlagCallback
import app.ui.listeners.ScreenActionCallback
import app.ui.listeners.ToggleCallback
import app.chat2.Question
import callbacks.TimingClickedInterface
import listeners.ActivityClickListener
import com.tbruyelle.rxpermissions.RxPermissions
import rx.subscriptions.CompositeSubscription
import java.io.File
import java.util.Calendar

/**
 * Home-tab dashboard. It renders the dashboard into an Epoxy controller and receives that
 * controller's card callbacks through the interfaces below. It must be hosted in MainFragment and
 * PatientMainActivity, because the callbacks cast to both.
 */
class NewDashBoardFragment :
    Fragment(),
    ToggleCallback,
    ScreenActionCallback,
    ActivityClickListener,
    FlagCallback,
    TimingClickedInterface,
    ConsultTabListener,
    ErrorListener {

    lateinit var adapter: DashboardEpoxyController

    private var pendingRequestCount = 0
    private var goalProgressValue = 0

    @BindView(R.id.no_internet_layout)
    lateinit var no_internet_layout: View

    @BindView(R.id.try_again)
    lateinit var try_again: TextView

    @BindView(R.id.reason)
    lateinit var reason: TextView

    @BindView(R.id.fit_token_parent)
    lateinit var fit_token_parent: View

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.earn_reward_label)
    lateinit var earn_reward_label: TextView

    @BindView(R.id.refreshLayout)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.sponsor_img)
    lateinit var sponsor_img: AppCompatImageView

    private var dataLoaded = false
    private var hasSocialPortal = false
    private var hasLiveEvents = false
    private var savedLayoutState: Parcelable? = null
    lateinit var home: MutableList<ConsultTabCard>
    private var userInfo: UserInfo? = null
    private var signInHelper: StepsCounter? = null

    private var disposables: CompositeSubscription? = null
    private var handler: Handler? = null

    private lateinit var inviteTimerLiveData: MutableLiveData<String>
    private lateinit var signUpTimerLiveData: MutableLiveData<String>

    private var pendingScrollState: Parcelable? = null

    /**
     * The parent fragment must be MainFragment, or this cast throws ClassCastException.
     */
    private fun onFitTokenParentClick(view: View) {
        (this@NewDashBoardFragment.parentFragment as MainFragment).openFourthTab()
    }

    private fun onTryAgainClick(view: View) {
        newDashboardViewModel.fetchDashboard(true)
        newDashboardViewModel.fetchMeta()
    }


    private var redirectToVideoFitness: Boolean = false
    fun requestFitPermission() {
        signInHelper!!.signIn(
            getString(R.string.default_web_client_id)
        ) { accountId -> onFitPermissionResult(accountId) }
    }

    private fun onFitPermissionResult(accountId: String?) {
        Log.d("mytag", "Google Fit Permission Given 2")
        requireActivity().runOnUiThread {
            refreshDashboardOnUi()
        }
    }

    private fun refreshDashboardOnUi() {
        newDashboardViewModel.fetchDashboard(true)
    }

    private fun onGoogleFitPermissionGiven(accountId: String?) {
        // Switches to the main thread, whichever thread the sign-in callback arrives on, before
        // touching the view model and starting activities.
        requireActivity().runOnUiThread {
            handleGoogleFitPermissionGiven()
        }
    }

    private fun handleGoogleFitPermissionGiven() {
        Log.d("mytag", "Google Fit Permission Given 1. redirectToVideoFitness: $redirectToVideoFitness" )
        Visit.getInstance().openChat("Google Fit Permission Given", activity)
        (requireActivity() as PatientMainActivity).startDailySync()
        newDashboardViewModel.fetchDashboard(true)

        if (redirectToVideoFitness) {

            val intent = Intent(requireActivity() as PatientMainActivity, NewFitnessActivity::class.java)
            intent.putExtra("fromHomeTab", true)
            (requireActivity() as PatientMainActivity).startActivity(intent)
            // Reset so a later permission callback does not open the fitness screen a second time.
            redirectToVideoFitness = false
        }
    }

    override fun onError2(pdfUrl: String?, invoiceUrl: String?) {
    }

    private fun openRewardsInfo() {
        startActivity(Intent(this.context, RewardsInfoActivity::class.java))
        Visit.getInstance().userPrefs.setRewardIntroScreen(true)
    }

    private fun requestLocationPermission() {
        val loadingDialog = RxPermissions(requireActivity())
        val hasLocationPermission =
            loadingDialog.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

        val locationPresenter = LocationPresenter(this@NewDashBoardFragment)

        if (hasLocationPermission) {
            locationPresenter.requestLocation(activity)
        } else {

            loadingDialog.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(LocationPermissionSubscriber(locationPresenter, this@NewDashBoardFragment))

        }
    }

    override fun onTitleChanged(redirectTo: String) {
        if (redirectTo.equals("new-journey", ignoreCase = true)) {
            viewModel.trackerActivity(
                TrackerFitnessRequest(
                    "swc_challenge_viewed",
                    null
                )
            )
        } else if (redirectTo.equals("bankdetail-journey", ignoreCase = true)) {
            viewModel.trackerActivity(
                TrackerFitnessRequest(
                    "swc_bankdetailscard_clicked",
                    null
                )
            )
        }
    }

    fun showError(str: String) {
        no_internet_layout.setVisibility(View.VISIBLE)
        reason.setText(str)
        // The adapter is emptied on any error, so stale cards never show under the error layout.
        adapter.resetDashboard()
        progressBar.setVisibility(View.GONE)

        // An "Unauthorized" error wipes the session: prefs, local database, chat client and API
        // service. It then restarts at StartActivity in a fresh task with the back stack cleared.
        if (str == "Unauthorized") {
            Visit.getInstance().userPrefs.clearAll()
            Visit.getInstance().roomInstance.clearAll()

            Visit.getInstance().clearChatClient()
            Visit.getInstance().apiService = null

            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    StartActivity::class.java
                ).apply {
                    this.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
            )

            requireActivity().finish()
        }
    }

    /**
     * Scoped to the activity's ViewModelStore, so this instance is shared with the activity and
     * survives recreation of the fragment and its view.
     */
    val newDashboardViewModel: NewDashBoardViewModel by createViewModelLazy(
        NewDashBoardViewModel::class,
        { requireActivity().viewModelStore },
        {
            requireActivity().defaultViewModelCreationExtras
        },
        { requireActivity().defaultViewModelProviderFactory }
    )

    fun disableRefresh() {
        newDashboardViewModel.fetchDashboard(false)
    }

    // Keeps the benefit popup from being shown more than once
    var popupShown = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")

        if (arguments != null) {
            // With no arguments, userInfo stays null and the rewards check below is skipped.
            userInfo = requireArguments().getSerializable(ARG_PARAM1) as UserInfo?
        }

        // Both start at "0" and must exist before the adapter is built, since it takes them as
        // arguments.
        inviteTimerLiveData = MutableLiveData("0")
        signUpTimerLiveData = MutableLiveData("0")

        // The rewards info screen opens once per install. openRewardsInfo sets the shown flag
        // right after starting it.
        userInfo?.let { userInfo ->
            if (!Visit.getInstance().userPrefs.getRewardIntroScreen()) {
                if (userInfo.isFtAvailable()) {
                    openRewardsInfo()
                }
            }
        }

    }

    private lateinit var viewModel: BuySmartWatchFitnessViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fragment-scoped and created per view. onTitleChanged needs onCreateView to have run
        // first, because viewModel is lateinit.
        val apiService = ApiServiceProvider.createApiService(requireContext())
        val buySmartWatchViewModelFactory = BuySmartWatchViewModelFactory(apiService)
        viewModel = ViewModelProvider(this, buySmartWatchViewModelFactory)[BuySmartWatchFitnessViewModel::class.java]
        
        Log.d(TAG, "onCreateView")
        signInHelper = StepsCounter.getInstance(activity)

        ActivityHelper.setup(requireActivity())

        // The companion keeps the instance that last created a view.
        instance = this

        val view = inflater.inflate(R.layout.new_fragment_dashboard, container, false)

        ButterKnife.bind(this, view)


        refreshLayout.setColorSchemeColors(resources.getColor(R.color.purple))

        // The sponsor logo loads only for a non-null, non-empty value. The content description
        // uses a fixed label for B2C users and the source name otherwise.
        if (Visit.getInstance().userPrefs.getSponsorLogo() != null) {
            if (Visit.getInstance().userPrefs.getSponsorLogo().isNotEmpty()) {
                Glide.with(sponsor_img).load(Visit.getInstance().userPrefs.getSponsorLogo())
                    .into(sponsor_img)

                val userSource = Visit.getInstance().userPrefs.getSponsorName()
                userSource?.let {
                    if (userSource == "B2C") {
                        sponsor_img.contentDescription = "Acme Health"
                    } else {
                        sponsor_img.contentDescription = userSource
                    }
                }
            }
        }

        disposables = CompositeSubscription()
        handler = Handler()

        adapter = DashboardEpoxyController(
            context,
            this@NewDashBoardFragment,
            userInfo,
            this@NewDashBoardFragment,

            childFragmentManager,
            this@NewDashBoardFragment,

            disposables,
            handler,

            inviteTimerLiveData,
            signUpTimerLiveData,

            this@NewDashBoardFragment
        )

        // Stable ids plus no item animator let cards be replaced or removed in place without
        // change animations.
        adapter.setHasStableIds(true)
        recyclerView.setAdapter(adapter)
        recyclerView.setItemAnimator(null)
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setDrawingCacheEnabled(true)
        recyclerView.setDrawingCacheQuality(1048576)

        val epoxyVisibilityTracker: EpoxyVisibilityTracker = EpoxyVisibilityTracker()
        epoxyVisibilityTracker.attach(recyclerView)

        // The dashboard itself is fetched in onResume; this looks up the user's location.
        newDashboardViewModel.fetchUserLocation()

        if (Visit.getInstance().userPrefs.getLocationPermission()) {
            requestLocationPermission()
        }

        refreshLayout.setOnRefreshListener {
            // Cleared so the render after a manual refresh does not jump back to the old scroll
            // position.
            savedLayoutState = null
            newDashboardViewModel.fetchDashboard(true)
            newDashboardViewModel.fetchMeta()
        }

        newDashboardViewModel.fetchPopup()

        fit_token_parent.setOnClickListener(this::onFitTokenParentClick)

        // INVISIBLE keeps the layout space. renderDashboard shows it only for fitness-enabled
        // users.
        fit_token_parent.setVisibility(View.INVISIBLE)

        // TRY AGAIN
        try_again.setOnClickListener(this::onTryAgainClick)

        return view
    }

    override fun onTextChanged(text: String?) {
        text?.let {
            pdfUtil.downloadPdf(requireContext(), it, {
                Log.d(logTag, "downloaded pdf file path: " + it)
                try {
                    val file = File(it)
                    // The authority must match the FileProvider declared for this package.
                    // getUriForFile throws for a path outside its configured roots, and
                    // startActivity throws when no PDF viewer exists; both are caught below.
                    val photoURI = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName +".provider",
                        file
                    )

                    val target = Intent(Intent.ACTION_VIEW)
                    target.setDataAndType(photoURI, "application/pdf")
                    // Lets the receiving viewer read the content URI without any storage
                    // permission.
                    target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    this.startActivity(target)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                // The second callback opens the original URL in a browser instead.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                this.startActivity(i);
            })
        }
    }

    private lateinit var pdfUtil: PdfDownloader

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are forwarded. Cancelled or failed sign-in results never reach
        // signInHelper.
        if (signInHelper != null && resultCode == Activity.RESULT_OK) {
            signInHelper!!.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isUnsubscribed check makes a repeated unsubscribe a no-op.
        disposables?.let {
            if (!it.isUnsubscribed()) {
                it.unsubscribe()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val layoutManager = recyclerView.getLayoutManager()
        // Saved here and applied by the next renderDashboard.
        savedLayoutState = layoutManager!!.onSaveInstanceState()

        // stop all other calls
        handler!!.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        newDashboardViewModelFetchDashboard()

        // pdfUtil is lateinit. A callback reaching onTextChanged before this line runs would
        // throw.
        pdfUtil = PdfDownloader("NewDashBoardFragment",this@NewDashBoardFragment, requireContext())
    }

    private fun newDashboardViewModelFetchDashboard() {

        // Bound to viewLifecycleOwner, so observers drop when the view is destroyed and are
        // re-added with each new view.
        newDashboardViewModel.dashboard.observe(viewLifecycleOwner) { result ->

            when (result) {
                is NetworkResult.Value -> {

                    val dashboard = result.data!!
                    renderDashboard(dashboard, result!!.data!!.update)
                }

                is NetworkResult.Detailed -> {

                    result.message?.let {
                        showError(it)
                    }
                }

                is NetworkResult.Empty -> {
                    progressBar.setVisibility(View.GONE)
                }
            }
        }

        newDashboardViewModel.popup.observe(viewLifecycleOwner) { result ->

            when (result) {
                is NetworkResult.Value -> {

                    val popupDetails = result.data!!

                    // popupShown lives on this instance only, so the popup shows once per fragment
                    // instance, not once per user.
                    if (popupDetails!!.showPopup && !popupShown) {

                        DialogUtils.createBenefitDialog(
                            context,
                            popupDetails.label,
                            popupDetails.logo
                        ).show()

                        popupShown = true
                    }

                }

                is NetworkResult.Detailed -> {
                }

                is NetworkResult.Empty -> {
                }
            }
        }
    }

    override fun onResume() {

        super.onResume()

        Visit.getInstance().openChat("Home Tab", activity)

        // Fetch dashboard
        newDashboardViewModel.fetchDashboard(true)

        // Looks up open conversations. ZohoChatListener shows or hides the chat launcher from the
        // result.
        ZohoLiveChat.c_2.d(ConversationStatus.OPEN, ZohoChatListener())
    }

    override fun onScreenStarted() {
        // Requires renderDashboard to have run first; otherwise the lateinit home throws. Adapter
        // positions run ahead of home indices by one per extra row: social portal and live events
        // give +2, either one alone gives +1, and neither gives +0.
        for (i in home.indices)
            if (home[i].cardType.equals("medical-updates", ignoreCase = true)) {
                if (hasSocialPortal && hasLiveEvents) {
                    adapter.removeItemAt(i + 2)
                } else if (!hasSocialPortal && hasLiveEvents) {
                    adapter.removeItemAt(i + 1)
                } else if (hasSocialPortal) {
                    adapter.removeItemAt(i + 1)
                } else {
                    adapter.removeItemAt(i)
                }
            }
    }

    override fun onItemSelected(question: Question?) {}

    override fun onLinkClicked(cardKey: String) {
        // Only the social portal shifts adapter positions here, by one. The dismissal is persisted
        // before the row is removed, so the card stays hidden on later loads.
        for (i in home.indices) {
            if (home[i]!!.cardKey != null) {
                if (home[i]!!.cardKey.equals(cardKey, ignoreCase = true)) {
                    Visit.getInstance().userPrefs.setDismissKey(cardKey)
                    if (hasSocialPortal) {
                        adapter.removeItemAt(i + 1)
                    } else {
                        adapter.removeItemAt(i)
                    }
                }
            }
        }
    }

    override fun onParcelReceived(parcelable: Parcelable) {
        pendingScrollState = parcelable
    }

    override fun onToggled(toggleStatus: Boolean) {
    }

    /** The Google Fit card's connect button: the fitness permission flow, as onFlagChanged runs it. */
    override fun onToggleChanged(status: Boolean) = onFlagChanged(status)

    override fun onSelected(position: Int, mealType: String) {
        Log.d(TAG, "onSelected: position: $position")
        Log.d(TAG, "onSelected: mealType: $mealType")
        val calendar: Calendar = Calendar.getInstance()
        calendar.setFirstDayOfWeek(Calendar.MONDAY)
        val time = calendar.getTimeInMillis()
        val intent = Intent(activity, DishSelectionActivity::class.java)
        intent.putExtra("timeInMillis", time)
        intent.putExtra("mealType", mealType)
        requireActivity().startActivity(intent)
    }


    override fun onRedeemClicked(productId: Int) = showProductDescription(productId)

    override fun showProductDescription(productId: Int) {
        val intent = Intent(requireActivity(), RewardsProductDescriptionActivity::class.java)
        intent.putExtra("productId", productId)
        requireActivity().startActivity(intent)
    }
    
    companion object {
        var sActive = false
        private val TAG: String = NewDashBoardFragment::class.java.getSimpleName()
        private const val ARG_PARAM1: String = "param1"
        lateinit var instance: NewDashBoardFragment
        const val MAX_ITEMS: Int = 8

        @JvmStatic
        fun newInstance(str: UserInfo?): NewDashBoardFragment {
            val fragment: NewDashBoardFragment = NewDashBoardFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_PARAM1, str)
            fragment.setArguments(bundle)
            return fragment
        }

        val logTag: String?
            get() = TAG
    }

    /**
     * registerForActivityResult has to run before the fragment reaches CREATED. A property
     * initializer satisfies that.
     */
    private var permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            requestFitPermission()
        } else {
            Toast.makeText(
                requireContext(),
                "Activity Recognition Permission Denied",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    override fun onFlagChanged(isChecked: Boolean) {
        // Stored before the permission flow. It is read and reset only in
        // handleGoogleFitPermissionGiven.
        redirectToVideoFitness = isChecked

        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q). Below that, Fit
        // sign-in starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION")
        } else {
            requestFitPermission()
        }
    }

    override fun onScreenRefresh() {}
    /**
     * Reset opens the second tab, tap the third, and clear the fourth tab of MainFragment.
     */
    override fun onScreenReset() {
        (this@NewDashBoardFragment.parentFragment as MainFragment).openSecondTab()
    }

    override fun onScreenTapped() {
        (this@NewDashBoardFragment.parentFragment as MainFragment).openThirdTab()
    }

    override fun onScreenOpened() {
        (activity as PatientMainActivity?)!!.showFeedTab()
    }

    override fun onScreenCleared() {
        (this@NewDashBoardFragment.parentFragment as MainFragment).openFourthTab()
    }

    override fun onScreenPaused() {
        // Stops the in-flight dashboard request when the adapter reports the screen paused.
        newDashboardViewModel.cancelDashboardCall()
    }

    fun onDashboardError(str: String?) {
    }

    fun renderDashboard(responseNewDashBoard: ResponseNewDashBoard, showAdsenseDialog: Boolean) {
        no_internet_layout.setVisibility(View.GONE)

        dataLoaded = true
        refreshLayout.setRefreshing(false)

        progressBar.setVisibility(View.GONE)

        // Rebuilt on every render as a flat list of all cards across categories, in response
        // order. The index-based removals above depend on this order.
        home = ArrayList()

        if (Visit.getInstance().userPrefs.getIsHraDeepLink()) {
            OpenHraPageUtil.openHRALink(this.requireContext(), responseNewDashBoard);
        }

        if (Visit.getInstance().userPrefs.getIsLabsAhcDeepLink()) {
            OpenHraPageUtil.openAHCLink(this.requireContext(), responseNewDashBoard);
        }

        for (i in 0 until responseNewDashBoard.home.size) {
            for (j in 0 until responseNewDashBoard.home[i]!!.cards.size) {
                home!!.add(responseNewDashBoard.home[i]!!.cards[j])

                if (responseNewDashBoard.home[i]!!.cards[j]!!.cardType.equals(
                        "goalProgress",
                        ignoreCase = true
                    )
                ) {
                    // hasSocialPortal still holds the value from an earlier full render here,
                    // since this render sets it only further down.
                    goalProgressValue = if (hasSocialPortal) 1 else 0
                }
                if (responseNewDashBoard.home[i]!!.category.equals(
                        "live-events",
                        ignoreCase = true
                    )
                ) {
                    hasLiveEvents = true
                }
                if (responseNewDashBoard.home[i]!!.category.equals(
                        "services",
                        ignoreCase = true
                    )
                ) {
                    if (responseNewDashBoard.home[i]!!.cards[j]!!.pendingRequest > 0) {

                        pendingRequestCount =
                            responseNewDashBoard.home[i]!!.cards[j]!!.pendingRequest
                        // The first services card with pendingRequest > 0 sets the count. break
                        // leaves only this category's card loop, so a later services category can
                        // still overwrite the count, even with 0.
                        break
                    } else {
                        pendingRequestCount = 0
                    }
                }
            }
        }


        // This is the response's update flag. When true, the adapter is reset and fully rebound.
        // When false, only the goalProgress card is swapped at position goalProgressValue.
        if (showAdsenseDialog) {
            adapter.resetDashboard()

            if (responseNewDashBoard.portals.social != null) {
                hasSocialPortal = true
            }
            if (signInHelper!!.isSignedIn()) {
                adapter.bindDashboard(responseNewDashBoard, true, pendingScrollState)
            } else {
                adapter.bindDashboard(responseNewDashBoard, false, pendingScrollState)
            }

            // Only for users who are enabled in fitness
            if (Visit.getInstance().userPrefs.getFitcoinFlag()) {
                fit_token_parent.setVisibility(View.VISIBLE)
                earn_reward_label.setText(responseNewDashBoard.userInfo.walletBalance.toString())
                earn_reward_label.setContentDescription("${responseNewDashBoard.userInfo.walletBalance.toString()} Fitcoins")
            }

        } else {
            for (i in 0 until responseNewDashBoard.home.size) {
                for (j in 0 until responseNewDashBoard.home[i]!!.cards.size) {
                    if (responseNewDashBoard.home[i]!!.cards[j]!!.cardType.equals(
                            "goalProgress",
                            ignoreCase = true
                        )
                    ) {
                        adapter.replaceConsultCard(
                            goalProgressValue,
                            responseNewDashBoard.home[i]!!.cards[j]
                        )
                    }
                }
            }
        }

        // Restores the scroll position saved in onPause, unless a swipe refresh cleared it.
        if (savedLayoutState != null) {
            recyclerView.getLayoutManager()!!.onRestoreInstanceState(savedLayoutState)
        }
    }

    fun requestGoogleFitAccess() {
        signInHelper!!.signIn(
            getString(R.string.default_web_client_id)
        ) { accountId -> onGoogleFitPermissionGiven(accountId) }
    }
}
