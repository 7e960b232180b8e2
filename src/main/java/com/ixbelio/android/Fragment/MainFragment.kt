package com.ixbelio.android.Fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import analytics.CleverTapTracker
import app.banner.BannerPagerAdapter
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.FitternityBookingSummaryActivity
import com.ixbelio.android.activity.NewPrescriptionBlockerActivity
import com.ixbelio.android.activity.WalkathonActivity
import com.ixbelio.android.model.PopUpCardData
import com.ixbelio.android.model.ResponsePopup
import com.ixbelio.android.presenter.NewDashBoardViewModel
import com.ixbelio.android.utils.HeightWrappingViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.melsania.helper.model.Config
import com.melsania.helper.model.HealthGoal
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.ApiService
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.room.RoomInstance
import app.dashboard.HomeTabsAdapter
import app.dialogs2.FitternitySessionUnlockDialog
import app.upload.retry.setGradientCornerRadii
import results.FetchResult
import analytics2.PlaybackListener
import app.ui.listeners.HomeTabCallbacks
import app.feedback2.PopUpCardListener
import app.prefs.SessionConfigApplier
import app.ui3.InAppUpdateManager
import app.dialog.upload.PrescriptionUploadDialog
import java.time.LocalDateTime
import java.time.ZoneId
import org.json.JSONObject

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MainFragment : Fragment(), HomeTabCallbacks, RoomInstance.ConfigListener,
    RoomInstance.HealthGoalListener, PopUpCardListener,
    PrescriptionUploadDialog.UploadListener {
    private var userInfo: UserInfo? = null

    private var pagerAdapter: HomeTabsAdapter? = null
    private var dataset: ArrayList<Int>? = null
    private var apiService: ApiService? = null
    private var roomInstance: RoomInstance? = null
    private var permissionHelper: InAppUpdateManager? = null
    lateinit var bottomNavigationView: BottomNavigationView
    private var showBenefitsTab = false
    private var showRewardTab = false
    private var showCareTab = false
    private var benefitsTabTitle = "Benefits"
    lateinit var tabTitle: ArrayList<String>
    lateinit var mViewPager: ViewPager2

    lateinit var sessionStorageHelper: SessionConfigApplier

    @BindView(R.id.parentLayoutBanners)
    lateinit var parentLayoutBanner: LinearLayout

    @BindView(R.id.tab_indicator)
    lateinit var tabIndicator: DotsIndicator

    // To hide/show the banner using bottom sheet slide
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var currentBannerIndex = 0

    private var uploadDialog: PrescriptionUploadDialog? = null

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    var timerActive = false

    private var timer: CountDownTimer? = null

    lateinit var bannersAdapter: BannerPagerAdapter

    //Share data between FitternitySessionUnlockDialog & PrescriptionUploadDialog
    private var unlockState: Pair<Int, Boolean> = Pair(-1, true)

    private var lastConfig: Config? = null

    @BindView(R.id.parent_view)
    lateinit var bannerBg: RelativeLayout

    @BindView(R.id.viewPagerBanners)
    lateinit var bannersPager: HeightWrappingViewPager

    private var unbinder: Unbinder? = null
    private var initialTab = 0
    private val viewModel: NewDashBoardViewModel by activityViewModels()

    companion object Factory {
        @JvmStatic
        fun newInstance(userInfo: UserInfo?, navHome: Int) =
            MainFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, userInfo)
                    putSerializable(ARG_PARAM2, navHome)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userInfo = requireArguments().getSerializable(ARG_PARAM1) as UserInfo?
            initialTab = requireArguments().getInt(ARG_PARAM2)
        }

        apiService = (requireActivity().application as Visit).apiService
        roomInstance = (requireActivity().application as Visit).roomInstance

        permissionHelper = InAppUpdateManager(requireActivity())
        permissionHelper!!.checkForUpdate()
        sessionStorageHelper = SessionConfigApplier(Visit.instance.sessionManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.main_fragment_layout, container, false)
        unbinder = ButterKnife.bind(this, view)
        // A fresh start fills dataset with 0 to 4. A recreation restores dataset and userInfo from
        // onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            dataset = ArrayList()
            for (i in 0 until 5) {
                dataset!!.add(i)
            }
        } else {
            dataset = savedInstanceState.getIntegerArrayList("dataset")
            userInfo = savedInstanceState.getSerializable("param1") as UserInfo?
        }
        // Determine which tabs to show based on the session manager
        showRewardTab = Visit.instance.sessionManager.fitcoinFlag
        showCareTab = Visit.instance.sessionManager.showCareTab

        // Examine various flags to decide whether to show the benefits tab
        if (Visit.instance.sessionManager.oneHealthFlag) {
            showBenefitsTab = true
        }
        // The tab is shown if any one of these flags is set. The else-if chain does not change
        // that result; it only skips checks once one flag has matched.
        if (Visit.instance.sessionManager.insuranceFlag) {
            showBenefitsTab = true
        } else if (Visit.instance.sessionManager.showOPD) {
            showBenefitsTab = true
        } else if (Visit.instance.sessionManager.subscribe) {
            showBenefitsTab = true
        } else if (Visit.instance.sessionManager.showSubscribe) {
            showBenefitsTab = true
        }
        if (Visit.instance.sessionManager.gmcUser) {
            showBenefitsTab = true
        }

        // Build up the list of tab titles dynamically
        tabTitle = ArrayList()
        // Order is fixed: Home, optional Care, optional Benefits, optional Reward, Account. That
        // gives two to five tabs, so ids run from 0 to at most 4.
        tabTitle.add("Home")
        if (showCareTab) {
            tabTitle.add("Care")
        }
        if (showBenefitsTab) {
            tabTitle.add(benefitsTabTitle)
        }
        if (showRewardTab) {
            tabTitle.add("Reward")
        }
        tabTitle.add("Account")

        // Initialise adapter and pager
        pagerAdapter = HomeTabsAdapter(
            childFragmentManager,
            lifecycle,
            tabTitle,
            userInfo,
            this,
            showBenefitsTab,
            showRewardTab
        )
        mViewPager = view.findViewById(R.id.container)
        mViewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        mViewPager.offscreenPageLimit = 3
        // Disable user swipe input. Tab switches are controlled via bottom navigation
        mViewPager.isUserInputEnabled = false
        mViewPager.isHorizontalFadingEdgeEnabled = false
        bottomNavigationView = view.findViewById(R.id.bottomNavigationView)
        bottomNavigationView.setOnNavigationItemSelectedListener { item: MenuItem ->
            handleNavigationItem(item)
        }

        // Apply colour states for navigation items
        val states = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),  // unchecked state
                intArrayOf(android.R.attr.state_checked)    // checked state
            ),
            intArrayOf(
                Color.parseColor("#A5A6BB"),  // unselected colour
                Color.parseColor("#714FFF")   // selected colour
            )
        )
        // For each item, the first state spec that matches wins, so the unchecked entry (negated
        // state_checked) has to stay paired with the unselected colour.
        bottomNavigationView.itemIconTintList = states
        bottomNavigationView.itemTextColor = states
        populateMenu()
        // Both calls report back through this fragment's ConfigListener and HealthGoalListener
        // callbacks. The database read fills lastConfig, which onConfigUpdated compares against.
        if (apiService != null && roomInstance != null) {
            roomInstance!!.getConfigAndHealthGoalFromNetwork(apiService!!, this, this)
            roomInstance!!.getConfigFromDB(this)
        }
        // Handle initial tab selection based on navHome argument
        if (initialTab != 0) {
            // Only select tabs if benefits tab exists
            if (showBenefitsTab) {
                // A starting tab is honoured only when the Benefits tab exists; otherwise the
                // pager stays on Home.
                mViewPager.setCurrentItem(initialTab)
                bottomNavigationView.selectedItemId = initialTab
            }
        }
        return view
    }

    val consultTabFragment: ConsultTabFragment
        get() {
            var pos = 1
            if (Visit.instance.sessionManager.feedFlag) {
                pos = 1
            }
            // This always returns page 1, and the cast throws if that page is not a
            // ConsultTabFragment.
            return pagerAdapter!!.getFragment(pos) as ConsultTabFragment
        }

    val newDashBoardFragment: NewDashBoardFragment
        get() = pagerAdapter!!.getFragment(0) as NewDashBoardFragment

    /**
     * Populate the bottom navigation menu dynamically based on tabTitle. Each tab has
     * an associated icon depending on its title.
     */
    private fun populateMenu() {
        val menu = bottomNavigationView.menu
        // Each menu item's id is its tab's position in tabTitle. handleNavigationItem, the
        // openXTab helpers and the back handler all pass ids straight to the pager as page
        // indexes, so tabTitle's order must match the adapter's page order. For example, with Care
        // hidden and Benefits and Reward shown, the ids are Home 0, Benefits 1, Reward 2, Account
        // 3.
        var id = 0
        for (i in tabTitle.indices) {
            val title = tabTitle[i]
            when (title) {
                "Home" -> {
                    menu.add(0, id, 0, tabTitle[i]).setIcon(R.drawable.ic_home_24)
                }

                "Care" -> {
                    menu.add(0, id, 0, tabTitle[i]).setIcon(R.drawable.ic_medical_case)
                }

                "Reward" -> {
                    menu.add(0, id, 0, tabTitle[i]).setIcon(R.drawable.ic_gift_24)
                }

                "Account" -> {
                    menu.add(0, id, 0, tabTitle[i]).setIcon(R.drawable.ic_user_24)
                }

                else -> {
                    // Only the Benefits tab reaches this branch. Its icon priority is gmcUser
                    // first, then showOneHealth, then the compass default.
                    var icon = R.drawable.ic_compass
                    if (Visit.instance.sessionManager.gmcUser) {
                        icon = R.drawable.ic_file_subtract_24
                    } else if (Visit.instance.sessionManager.oneHealthFlag) {
                        icon = R.drawable.ic_visitprime
                    }
                    menu.add(0, id, 0, tabTitle[i]).setIcon(icon)
                }
            }
            id++
        }
    }

    private fun configureBanners(popUpCards: List<PopUpCardData?>?) {
        Log.d("mytag", "configureBanners called")
        if (popUpCards.isNullOrEmpty()) {
            parentLayoutBanner.visibility = View.GONE
            return
        }

        // Because && binds tighter than ||, the status checks apply only to offline-consultation
        // cards. Challenge, waiting-period and gym cards pass whatever their status. Entries must
        // be non-null, and offline-consultation entries must carry attributes, or this filter
        // throws.
        val popUpCardData: List<PopUpCardData?> = popUpCards.filter {
            it!!.type == "offline-consultation" && !it.attributes!!.status.isNullOrEmpty() && it.attributes.status != "pending" && it.attributes.status != "approved"
                    || it.type == "challenge-banner"
                    || it.type == "waiting-period"
                    || it.type == "gym"
        }

        if (popUpCardData.isEmpty()) {
            parentLayoutBanner.visibility = View.GONE
            return
        }

        parentLayoutBanner.visibility = View.VISIBLE

        var showUploadPrescriptionDialogForStatusId = 0
        var showUploadPrescriptionDialog = false
        var doctorName = ""

        // If several cards have status "upload", the last one decides the request id and doctor
        // name.
        for (data in popUpCardData) {

            if (data!!.type == "offline-consultation") {
                val status = data.attributes?.status
                if (!status.isNullOrEmpty() && status == "upload") {
                    showUploadPrescriptionDialogForStatusId = data.attributes.pendingRequestId
                    showUploadPrescriptionDialog = true
                    doctorName = data.attributes.doctorName
                }
            }
        }

        val gymData = popUpCardData
            .filter { it?.type == "gym" }
            .firstOrNull()

        // After the filter above, this is simply the first offline-consultation card left, since
        // every remaining one already has a non-empty status other than pending or approved.
        val conflictingOfflineConsultation = popUpCardData
            .filter {
                it?.type == "offline-consultation" && !it.attributes?.status.isNullOrEmpty() && it.attributes?.status != "pending" && it.attributes?.status != "approved"
            }
            .firstOrNull()

        // With no consultation card competing, the gym unlock dialog is shown at once, and its
        // flag is cleared so later popup fetches do not show it again. Otherwise the gym id is
        // parked with the flag set, and the dialog is deferred until the upload dialog is
        // dismissed.
        gymData?.attributes?.let {
            if (conflictingOfflineConsultation == null) {
                if (unlockState.second) {
                    FitternitySessionUnlockDialog.newInstance(it.bookTrailId).show(
                        childFragmentManager, "FitternitySessionUnlockDialog"
                    )
                    unlockState = Pair(-1, false)
                }
            } else {
                unlockState = Pair(it.bookTrailId, true)
            }
        }

        if (showUploadPrescriptionDialog && Visit.instance.sessionManager.showPrescriptionDialog) {
            if (doctorName.isNotBlank() && showUploadPrescriptionDialogForStatusId != 0) {
                // If the dialog is already attached, it is not shown a second time. After a show,
                // the session flag is turned off, so later popup refreshes skip it.
                if (uploadDialog != null && uploadDialog!!.isAdded == true) {

                } else {
                    uploadDialog =
                        PrescriptionUploadDialog.newInstance(
                            doctorName,
                            showUploadPrescriptionDialogForStatusId,
                        )

                    uploadDialog?.show(
                        childFragmentManager,
                        "UPLOAD_PRESCRIPTION_DIALOG"
                    )
                    Visit.instance.sessionManager.showPrescriptionDialog = false
                }
            }
        }

        // The banner container is driven as a bottom sheet. It starts expanded, and 60 px stays
        // visible when collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(parentLayoutBanner)
        bottomSheetBehavior?.peekHeight = 60
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

        bannersAdapter = BannerPagerAdapter(requireContext(), popUpCardData.filterNotNull(), this)
        bannersPager.setAdapter(bannersAdapter)

        bannersPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        tabIndicator.setViewPager(bannersPager)


        // The background is styled for the first card at once, because onPageSelected only fires
        // when the page changes.
        updateBannerStyle(popUpCardData[0]!!)

        // Any running rotation timer is stopped first, so refreshes never leave two timers driving
        // the same pager.
        if (timerActive) {
            cancelTimer()
        }

        // Auto-rotation and the dots indicator are only used when there is more than one banner to
        // cycle through.
        if (popUpCardData.size > 1) {
            startTimer(
                LocalDateTime.now().plusHours(2)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            )
            tabIndicator.visibility = View.VISIBLE
        } else {
            tabIndicator.visibility = View.INVISIBLE
        }

        // Remove previous page change listener if exists
        if (pageChangeListener != null) {
            // configureBanners runs again on every popup refresh, such as each onResume. Dropping
            // the old listener keeps listeners from piling up and stops stale ones from indexing
            // an earlier card list.
            bannersPager.removeOnPageChangeListener(pageChangeListener!!)
        }
        val changeListener: ViewPager.OnPageChangeListener =
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the auto-advance timer in step with manual swipes, so the next tick
                    // continues from the page the user chose.
                    currentBannerIndex = position
                    if (popUpCardData.size > position) {
                        updateBannerStyle(popUpCardData[position]!!)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        pageChangeListener = changeListener

        bannersPager.addOnPageChangeListener(changeListener)
    }

    /**
     * Navigate to the second tab from outside, whether or not the benefits tab is shown.
     */
    fun openSecondTab() {
        if (showBenefitsTab) {
            mViewPager.setCurrentItem(1)
            bottomNavigationView.selectedItemId = 1
        } else {
            mViewPager.setCurrentItem(1)
            bottomNavigationView.selectedItemId = 1
        }
    }

    /**
     * Navigate to the third tab, only when the benefits tab is shown.
     */
    fun openThirdTab() {
        if (showBenefitsTab) {
            mViewPager.setCurrentItem(2)
            bottomNavigationView.selectedItemId = 2
        }
    }

    /**
     * Navigate to the fourth tab, or to index 2 when the benefits tab is hidden.
     */
    fun openFourthTab() {
        // Without Benefits, the tab after Home and Care shifts down one position, so index 2 is
        // used instead of 3.
        if (showBenefitsTab) {
            mViewPager.setCurrentItem(3)
            bottomNavigationView.selectedItemId = 3
        } else {
            mViewPager.setCurrentItem(2)
            bottomNavigationView.selectedItemId = 2
        }
    }

    override fun onUploadPrescriptionDialogDismissed() {
        Log.d("mytag", "onUploadPrescriptionDialogDismiss() called")
        // This shows the gym unlock dialog that configureBanners deferred. The id must be
        // positive, so the initial -1 never opens it. The state is then cleared either way, so the
        // dialog appears at most once per deferral.
        if (unlockState.first > 0 && unlockState.second) {
            FitternitySessionUnlockDialog.newInstance(unlockState.first).show(
                childFragmentManager, "FitternitySessionUnlockDialog"
            )
        }
        unlockState = Pair(-1, false)
    }

    fun startTimer(milliseconds: Long) {
        // The timer ticks every 10 seconds. timerActive becomes true on the first tick and false
        // on finish or cancel.
        timer = object : CountDownTimer(milliseconds, 10000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("mytag", "tenSecondTimer onTick: $millisUntilFinished")
                // The index wraps to 0 once it reaches the adapter count, so rotation loops back
                // to the first banner.
                if (currentBannerIndex == bannersAdapter.count) {
                    currentBannerIndex = 0
                }
                bannersPager.setCurrentItem(currentBannerIndex++, true)
                timerActive = true
            }

            override fun onFinish() {
                Log.d("mytag", "tenSecondTimer onFinish() called")
                timerActive = false
            }
        }
        // A timer that is already running is not started again.
        if (!timerActive) {
            timer?.start()
        }
    }

    override fun onConfigUpdated(config: Config?, status: FetchResult) {
        // The config is written only when the network copy succeeded, is non-null, and differs
        // from the copy last read from the database, so identical configs are not re-applied or
        // re-inserted.
        if (status == FetchResult.SUCCESS && config != null && (lastConfig == null || lastConfig != config)) {
            // Insert into db
            sessionStorageHelper.apply(config, null, 1800009462)
            roomInstance!!.insertConfig(config)
        }
    }

    override fun onConfigFetched(config: Config?, status: FetchResult) {
        if (status != FetchResult.SUCCESS) return
        lastConfig = config
    }

    fun cancelTimer() {
        Log.d("mytag", "cancelTimer() called")
        timer?.cancel()
        timerActive = false
    }

    /**
     * Handle bottom navigation selection. Maps menu item IDs back to ViewPager indexes.
     */
    private fun handleNavigationItem(item: MenuItem): Boolean {
        // Every tab except Home pauses playback when it is selected.
        when (item.itemId) {
            0 -> mViewPager.setCurrentItem(0, true)
            1 -> {
                mViewPager.setCurrentItem(1, true)
                Visit.instance.pausePlayer()
            }

            2 -> {
                mViewPager.setCurrentItem(2, true)
                Visit.instance.pausePlayer()
            }

            3 -> {
                mViewPager.setCurrentItem(3, true)
                Visit.instance.pausePlayer()
            }

            4 -> {
                mViewPager.setCurrentItem(4, true)
                Visit.instance.pausePlayer()
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        Visit.instance.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchPopup()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // What the tabs put over themselves on the activity's back stack (the health bot) goes first.
                if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                    // A symptom search took the back key from the bot: its session ends here, as its own back ends it.
                    consultTabFragment.botChatFragment?.takeIf { it.isAdded }?.endBotChat()
                    requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    return
                }
                // On Home, back is passed to the activity through PlaybackListener. On any other
                // tab, back returns to Home and keeps the bottom bar in sync.
                if (mViewPager.currentItem == 0) {
                    (activity as PlaybackListener?)?.onPlaybackChanged()
                } else {
                    mViewPager.setCurrentItem(0, true)
                    bottomNavigationView.selectedItemId = 0
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntegerArrayList("dataset", dataset)
        outState.putSerializable(ARG_PARAM1, userInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentLayoutBanner.visibility = View.GONE
        viewModel.popup.observe(viewLifecycleOwner) { result ->
            when {
                result is NetworkResult.Value -> {
                    val popups = (result as NetworkResult.Value<ResponsePopup>).data!!
                    configureBanners(popups.popUpCardData)
                }
                result is NetworkResult.Detailed -> {
                }
                result is NetworkResult.Empty -> {
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        NewDashBoardFragment.sActive = isVisibleToUser
    }

    override fun onHealthGoalUpdated(healthGoal: HealthGoal?, status: FetchResult) {
        if (status == FetchResult.SUCCESS && healthGoal != null) {
            roomInstance?.insertHealthGoal(healthGoal)
        }
    }

    override fun onPopUpCardAction(banner: PopUpCardData) {
        // The analytics event is sent for every card type, including waiting-period, which opens
        // nothing.
        val eventData = JSONObject()
        eventData.put("type", banner.type)

        if (!banner.attributes.status.isNullOrEmpty()) {
            eventData.put("status", banner.attributes.status)
        }

        CleverTapTracker.pushEventWithData("Home Tab Carousel Banner", eventData)

        when (banner.type) {
            "offline-consultation" -> {
                // An id of 0 means there is no target, so the tap only records the event.
                if (banner.attributes.pendingRequestId != 0) {
                    val intent = Intent(
                        requireContext(),
                        NewPrescriptionBlockerActivity::class.java
                    ).apply {
                        putExtra("statusId", banner.attributes.pendingRequestId)
                        putExtra("screen", MainFragment::class.java.simpleName)
                    }
                    startActivity(intent)
                }
            }

            "gym" -> {
                if (banner.attributes.bookTrailId != 0) {
                    startActivity(
                        FitternityBookingSummaryActivity.FACTORY.createIntent(
                            requireContext(),
                            bookTrialId = Integer.valueOf(banner.attributes.bookTrailId),
                            fromSlotScreen = false
                        )
                    )
                }
            }

            "waiting-period" -> {

            }

            "challenge-banner" -> {
                // Both the gradient colour and noTeamChallenge are required before the challenge
                // screen can open.
                if (!banner.attributes.themeOptions.gLeft.isNullOrBlank() && banner.attributes.noTeamChallenge != null) {
                    val intent = Intent(activity, WalkathonActivity::class.java)
                    intent.putExtra("color", banner.attributes.themeOptions.gLeft)
                    intent.putExtra(
                        "noTeamChallenge",
                        banner.attributes.noTeamChallenge!!
                    )
                    startActivity(intent)
                }
            }
        }
    }

    fun updateBannerStyle(card: PopUpCardData) {
        // Offline-consultation cards with statuses other than rejected or upload keep whatever
        // background was set before.
        when (card.type) {
            "offline-consultation" -> {
                when (card.attributes.status) {
                    "rejected" -> {
                        setGradientCornerRadii(
                            bannerBg,
                            Color.parseColor("#FE7269"),
                            Color.parseColor("#DA3E3E"),
                            270,
                            12
                        )
                    }

                    "upload" -> {
                        setGradientCornerRadii(
                            bannerBg,
                            Color.parseColor("#876BFF"),
                            Color.parseColor("#3A2590"),
                            270,
                            12
                        )
                    }
                }
            }

            "gym" -> {
                setGradientCornerRadii(
                    bannerBg,
                    Color.parseColor("#696580"),
                    Color.parseColor("#352284"),
                    270,
                    12
                )
            }

            "waiting-period" -> {
                setGradientCornerRadii(
                    bannerBg,
                    Color.parseColor("#876BFF"),
                    Color.parseColor("#3A2590"),
                    270,
                    12
                )
            }

            "challenge-banner" -> {
                setGradientCornerRadii(
                    bannerBg,
                    Color.parseColor("#6B94FF"),
                    Color.parseColor("#272590"),
                    270,
                    12
                )
            }
        }
    }
}
