package com.ixbelio.android.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbelio.android.Dialogs.ConsultationSelectorDialogFragment
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.DisclaimersAndCheckboxes
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.Issue
import com.ixbelio.android.model.Online
import com.ixbelio.android.model.Relation
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponsePrereqs
import com.ixbelio.android.model.ResponseSuggestion
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.pojo.UserRelatives
import com.ixbelio.android.presenter.OnlineDoctorPresenter
import com.ixbelio.android.presenter.RelativePresenter
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.Language
import com.ixbelio.android.viewmodels.SelectFilterViewModel
import com.melsania.helper.model.RecentSearchDoc
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance
import app.dashboard.ConsultDoctorsController
import app.feedback2.EditDependentBottomSheet
import app.feedback2.SelectFilterBottomSheetFragment
import api.endpoints.ApiUrls
import app.consult.sheet.FollowUpCalendarBottomSheetDialogFragment
import app.databinding2.OnlineDoctorListBinding
import app.ui.listeners.RelationHost
import app.ui.listeners.SuggestionListener
import network.RetrofitClientFactory as RetrofitClient
import results.FetchResult
import analytics2.ActivityHelper
import android.text.format.DateUtils
import app.ui3.ApiServiceProvider

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Lists online doctors with paging, filters and search suggestions, lets the user pick a patient,
 * and then opens consultation checkout.
 */
class OnlineDoctorListActivity : AppCompatActivity(), ConsultationSearchClickListener, SuggestionListener,
    RelationHost, RelativePresenter.DependentListener, MessageListener, RelativeActionListener,
    RoomInstance.DocListener {
    /**
     * Starts as a default Relative instead of null. onPatientSelected may later replace it with
     * null.
     */
    var selectedRelative: Relative? = Relative()
        private set
    lateinit var onlineDoctorAdapter: ConsultDoctorsController

    private var selectedDoctor: DoctorList? = DoctorList()
    var presenter: OnlineDoctorPresenter? = null
        private set
    var layoutManager: LinearLayoutManager? = null
        private set
    var nextPageToken: String? = null
    private var userInfo: UserInfo? = null
    private var userId: String? = null
    var healthIssueCode: String? = null
        private set
    var verticalId: String? = null
        private set
    var issueId: String? = null
        private set
    private var selectedTime: String? = null
    private var requestedDate: String? = null
    private var requestedSlot: String? = null
    private var sourceTag: String? = null
    private lateinit var needleSource: rx.subjects.PublishSubject<String>
    private var suggestionObserver: rx.Subscriber<ResponseSuggestion>? = null
    private var canLoadMore: Boolean = true
    private var fromVerticalList: Boolean = false
    /**
     * -1 means no lab order. Every check uses > 0, so 0 is also treated as none.
     */
    var labOrderId = -1
        private set
    var labPatientName: String? = null
        private set
    var labAllowSearch: Boolean = false
        private set
    private var canAddNewDependents: Boolean = false
    private var disclaimerMessage: String? = null
    private var dependentLimit: Int = 0
    private var disclaimers: List<DisclaimersAndCheckboxes>? = null

    lateinit var binding: OnlineDoctorListBinding

    private var relativePresenter: RelativePresenter? = null
    lateinit var apiService: ApiService

    private var relativeBottomSheet: EditDependentBottomSheet? = null

    var regularTypeface: Typeface? = null
        private set
    var semiboldTypeface: Typeface? = null
        private set
    lateinit var roomInstance: RoomInstance

    private var recentSearchTerms: MutableList<String>? = null

    /**
     * onCreate replaces this 0 with the intent value, or -1 when the extra is absent.
     */
    var healthIssueId: Int = 0
        private set
    private var healthSubIssueIds: List<Int>? = null

    /**
     * -1 when the intent has no value. It is passed unchanged to the adapter and to checkout.
     */
    private var insertId: Int = -1

    private val issues: MutableList<Issue> = ArrayList()

    // Filter
    lateinit var viewModel: SelectFilterViewModel

    private var responsePrereqs: ResponsePrereqs? = null

    lateinit var availableRelationList: MutableList<Relation>

    private var selectedDoctorList: DoctorList? = null

    // Pagination Logic !
    var firstVisibleItemPosition = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    lateinit var relatives: MutableList<Relative>

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
    }


    override fun onOnlineChosen(online: Online, isLoadMore: Boolean) {
        Log.d("mytag", online.list.size.toString() + " ")
        // An empty next value leaves the held token unchanged. canLoadMore is turned back on only
        // while some token is held, which lets the scroll listener ask for the next page again.
        if (!online.next.isNullOrEmpty()) nextPageToken = online.next
        if (!nextPageToken.isNullOrEmpty()) canLoadMore = true

        binding.progressIndicator.visibility = View.GONE
        Log.d("mytag", "onlineDoctorAdapter.addOnlineDoctors()")

        onlineDoctorAdapter.addOnlineDoctors(
            online,
            isLoadMore,
            labOrderId,
            labPatientName,
            labAllowSearch,
            online.isActiveTitle,
            online.isInactiveTitle,
            insertId
        )

        binding.headerView.container.visibility = View.GONE
        // The filter ViewModel is built once, on the first page that arrives after the language
        // list is available. Later pages skip this block because viewModel is then initialized.
        if (presenter!!.popularLanguage != null && !this::viewModel.isInitialized) {
            val allLanguages =
                presenter!!.popularLanguage!!.allLanguages
            val popularLanguages =
                presenter!!.popularLanguage!!.popularLanguages.map { it.languageName }

            // A language is marked popular when its name appears in the popular list. Matching is
            // by name only.
            val languages = allLanguages.map {
                Language(
                    it.languageName, popularLanguages.contains(it.languageName)
                )
            }

            // Define Gender and Availability options
            val gender = SelectFilterViewModel.GenderFilter.NONE
            val availability = SelectFilterViewModel.AvailabilityFilter.NONE

            // Create ViewModelFactory
            val factory = SelectFilterViewModelFactory(
                languagesWithPopularity = languages,
                preSelectedLanguages = emptyList(),
                preSelectedGenderType = gender,
                preSelectedAvailabilityType = availability
            )

            // Initialize ViewModel
            viewModel = ViewModelProvider(this, factory)[SelectFilterViewModel::class.java]

            viewModel.syncLanguages()

            lifecycleScope.launch {
                // Collection stops whenever the screen leaves RESUMED and starts again on return,
                // so the indicator is updated only while the screen is in front.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.hasChanges.collectLatest { hasActiveFilters ->
                        if (hasActiveFilters) {
                            binding.imageView.setImageResource(R.drawable.ic_orange_dot)
                        } else {
                            binding.imageView.setImageResource(R.drawable.ic_transparent_dot)
                        }
                    }
                }
            }

            // Unlike the indicator collector, this one is not tied to RESUMED. It keeps refetching
            // on filter changes until lifecycleScope is cancelled.
            lifecycleScope.launch {
                viewModel.filterState.collectLatest {
                    val filterState = viewModel.filterState.value
                    val selectedLanguages = filterState.allLanguageList.filter { it.isSelected }

                    val gender = filterState.genderFilter
                    val availability = filterState.availabilityFilter

                    // Any selected language, or a gender or availability other than NONE, counts
                    // as a filtered request.
                    if (selectedLanguages.isNotEmpty() || (gender != SelectFilterViewModel.GenderFilter.NONE || availability != SelectFilterViewModel.AvailabilityFilter.NONE)) {
                        // Call the API with the selected languages, along with gender and availability filters
                        val selectedLanguageNames = selectedLanguages.map { it.name }
                        Log.d(
                            "mytag",
                            "selectedLanguages: ${
                                selectedLanguageNames.joinToString(",") { it }
                            }, gender: $gender, availability:$availability"
                        )
                        // The token and the section-title flags are reset before the list is
                        // cleared. This makes the refetch start from the first page and lets the
                        // adapter add the active and inactive titles again.
                        nextPageToken = null
                        onlineDoctorAdapter.activeHeaderAdded = false
                        onlineDoctorAdapter.inactiveHeaderAdded = false
                        binding.progressIndicator.visibility = View.VISIBLE
                        onlineDoctorAdapter.clearModels()
                        presenter!!.getOnlineDoctorList(
                            userId = issueId,
                            profileId = verticalId,
                            extraId = healthIssueCode,
                            consultId = healthIssueId.toString(),
                            labsFlag = labOrderId,
                            nextValue = nextPageToken?.toIntOrNull() ?: 0,
                            availabilityFilter = viewModel.filterState.value.availabilityFilter,
                            genderFilter = viewModel.filterState.value.genderFilter,
                            languageFilter = viewModel.filterState.value.allLanguageList.filter { it.isSelected }.map { it.name }.toMutableList()
                        )
                    } else if (viewModel.isNoFilterApplied()) {
                        Log.d("mytag", "no filter applied called")
                        nextPageToken = null
                        onlineDoctorAdapter.activeHeaderAdded = false
                        onlineDoctorAdapter.inactiveHeaderAdded = false
                        binding.progressIndicator.visibility = View.VISIBLE
                        onlineDoctorAdapter.clearModels()
                        presenter!!.getOnlineDoctorList(
                            userId = issueId,
                            profileId = verticalId,
                            extraId = healthIssueCode,
                            consultId = healthIssueId.toString(),
                            labsFlag = labOrderId,
                            nextValue = nextPageToken?.toIntOrNull() ?: 0,
                            availabilityFilter = SelectFilterViewModel.AvailabilityFilter.NONE,
                            genderFilter = SelectFilterViewModel.GenderFilter.NONE,
                            languageFilter = mutableListOf()
                        )
                    }
                }
            }
        }
    }


    /**
     * While the search box has focus, back clears the search and reloads instead of leaving. A
     * later back finishes the screen.
     */
    override fun onBackPressed() {
        if (binding.pagination.input.hasFocus()) {
            binding.pagination.input.setText("")
            binding.pagination.input.clearFocus()
            selectedTime = ""
            binding.progressIndicator.visibility = View.VISIBLE
            Log.d("mytag", "onlineDoctorAdapter.clearModels()")
            onlineDoctorAdapter.clearModels()
        } else {
            finish()
        }
    }

    override fun onMessage(time: String) {
        // The message must hold "slot,date" with at least two comma parts. With fewer parts,
        // data[1] throws. Trailing empty parts are dropped, so "slotValue, dateValue," gives
        // requestedSlot "slotValue" and requestedDate "dateValue".
        val data = time.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        requestedSlot = data[0].trim { it <= ' ' }
        requestedDate = data[1].trim { it <= ' ' }

        selectedTime = time
        trackAndOpenCheckout(selectedDoctor)
    }

    override fun onMemberAdded() {
        presenter!!.loadRelatives(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_online_doctor_list
        )
        ActivityHelper.setup(this)

        // Holds the most recently created instance. It is set only here and is not cleared in this
        // class.
        currentActivity = this

        Visit.getInstance().openChat("Online Consultations Doctor List Screen", this)

        binding.emptyState.titleText.text = "Online Consultation"
        binding.headerView.container.visibility = View.GONE

        // We need a layout manager for our RecyclerView
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        // Get the filter if its already passed !
        healthIssueCode = intent.getStringExtra("hc")
        verticalId = intent.getStringExtra("hv")
        issueId = intent.getStringExtra("issue")
        sourceTag = intent.getStringExtra("t")
        fromVerticalList = intent.getBooleanExtra("fromVerticalListActivity", false)
        labOrderId = intent.getIntExtra("labOrderId", -1)
        labPatientName = intent.getStringExtra("labPatientName")
        labAllowSearch = intent.getBooleanExtra("labAllowSearch", false)
        healthIssueId = intent.getIntExtra("healthIssueId", -1)
        healthSubIssueIds = intent.getIntegerArrayListExtra("healthSubIssueIds")
        insertId = intent.getIntExtra("insertId", -1)

        if (intent.hasExtra("REMOVE_NOTIFICATION_ID")) {
            NotificationHelper.removeNotification(
                this,
                intent.getIntExtra("REMOVE_NOTIFICATION_ID", 0)
            )
        }

        Log.d(
            "mytag", "labOrderId: ${labOrderId}\nlabPatientName:${labPatientName}\n" + "labAllowSearch: ${labAllowSearch}\nverticalId: ${verticalId}" + "\nhealthIssueId: ${healthIssueId}\nhealthSubIssueIds: ${healthSubIssueIds}\n" + "hv: ${verticalId}\n" + "insertId: ${insertId}"
        )

        // The presenter has to exist before the user-info callback, because that callback calls
        // presenter!!.fetchRelatives.
        presenter = OnlineDoctorPresenter(this, this, ApiServiceProvider.createApiService(this))

        val activity = this

        // Header
        binding.emptyState.backButton.setOnClickListener(::onBackClicked)
        binding.headerView.subtitleText.setOnClickListener(::onClearClicked)
        binding.footerContainer.visibility = View.GONE

        // Get user info ready
        Visit.getInstance().roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoLoaded(userInfo: UserInfo?, status: FetchResult) {
                if (userInfo != null) {
                    setUserInfo(userInfo)
                    setUserId(userInfo.userId)

                    // Relatives are fetched only when a stored user record exists.
                    presenter!!.loadRelatives(false)
                }
            }
        })

        needleSource = rx.subjects.PublishSubject.create()
        val searchObserver = com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(binding.pagination.input).debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        // Every emission resets paging. Non-empty text clears the list and hands the text to
        // needleSource. Empty text reloads all doctors with the current filters, or with no
        // filters while the filter ViewModel does not exist yet.
        searchObserver.subscribe {
            // reset page token
            nextPageToken = null
            if (binding.pagination.input.text.toString().isNotEmpty() && binding.pagination.input.text.toString().isNotEmpty()) {
                // clear old data
                if (binding.pagination.input.text.toString().length > 0) {
                    onlineDoctorAdapter.clearModels()
                    // start loading
                    binding.progressIndicator.visibility = View.VISIBLE
                    needleSource.onNext(binding.pagination.input.text.toString())
                }
            } else if (binding.pagination.input.text.toString().isEmpty()) {
                onlineDoctorAdapter.activeHeaderAdded = false
                onlineDoctorAdapter.inactiveHeaderAdded = false
                // load all doctors
                presenter!!.getOnlineDoctorList(
                    userId = issueId,
                    profileId = verticalId,
                    extraId = healthIssueCode,
                    consultId = healthIssueId.toString(),
                    labsFlag = labOrderId,
                    nextValue = nextPageToken?.toIntOrNull() ?: 0,
                    availabilityFilter = if (this::viewModel.isInitialized) viewModel.filterState.value.availabilityFilter
                    else SelectFilterViewModel.AvailabilityFilter.NONE,
                    genderFilter = if (this::viewModel.isInitialized) viewModel.filterState.value.genderFilter
                    else SelectFilterViewModel.GenderFilter.NONE,
                    languageFilter = if (this::viewModel.isInitialized) viewModel.filterState.value.allLanguageList
                        .filter { it.isSelected }.map { it.name }.toMutableList()
                    else mutableListOf()
                )
            }
        }

        // The search handler above uses onlineDoctorAdapter, so the adapter has to be assigned
        // before that handler first runs.
        onlineDoctorAdapter = ConsultDoctorsController(this, supportFragmentManager, issues, selectedRelative, activity)

        binding.recyclerView.adapter = onlineDoctorAdapter
        setupScrollListener()

        // The token is reset and the list cleared so that the first load starts from an empty
        // adapter on page one.
        nextPageToken = null
        onlineDoctorAdapter.clearModels()

        // start loading
        binding.progressIndicator.visibility = View.VISIBLE
        presenter!!.loadPrereqs(sourceTag)

        // The auth token is read once here. apiService keeps the token from the time it was built.
        val baseUrl: String = ApiUrls.apiRoot + "/"
        val authToken = Visit.getInstance().userPrefs.getAuthToken()
        val builder = RetrofitClient.getClient(baseUrl, activity, authToken, true)
        val retrofit = builder.create(ApiService::class.java)
        apiService = retrofit

        relativePresenter = RelativePresenter(apiService, this)

        regularTypeface = ResourcesCompat.getFont(this, R.font.inter_regular)
        semiboldTypeface = ResourcesCompat.getFont(this, R.font.inter_semibold)
        roomInstance = (application as Visit).roomInstance
        roomInstance.getRecentSearchDocs(this)
        recentSearchTerms = mutableListOf()

        binding.pagination.input.typeface = regularTypeface
        binding.pagination.clearButton.visibility = View.GONE

        // Recent searches are shown only when the box gains focus while empty.
        binding.pagination.input.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->

            if (hasFocus && binding.pagination.input.text.toString().isEmpty()) {
                Log.d("mytag", " onlineDoctorAdapter.addLabels()")
                onlineDoctorAdapter.addLabels(recentSearchTerms, this)
            }
        }
        binding.pagination.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.toString().isNotEmpty()) {
                        binding.pagination.input.typeface = semiboldTypeface
                        binding.pagination.clearButton.visibility = View.VISIBLE
                    } else {
                        binding.pagination.input.typeface = regularTypeface
                        binding.pagination.clearButton.visibility = View.GONE
                    }
                }
            }
        })

        binding.pagination.clearButton.setOnClickListener {
            binding.pagination.input.setText(null)

            Log.d("mytag", "onlineDoctorAdapter.addLabels()")
            onlineDoctorAdapter.addLabels(recentSearchTerms, this)
        }

        // The button does nothing until the filter ViewModel exists, which happens after the first
        // doctor page that arrives with languages.
        binding.frameContainer.setOnClickListener {
            if (this::viewModel.isInitialized)
                SelectFilterBottomSheetFragment().show(
                    supportFragmentManager,
                    "SelectFilterBottomSheetFragment"
                )
        }
    }

    /**
     * Opens a new instance of this screen scoped to the vertical, carrying the relative and the
     * lab extras. Issue and health-issue extras are not forwarded, so they fall back to their
     * defaults there.
     */
    override fun onVerticalSelected(vertical: Vertical) {
        val jsonObject = JSONObject()

        try {
            jsonObject.put("screenName", getString(R.string.verticalOnlineScreen))
            jsonObject.put("category", getString(R.string.gaCategoryOnlineConsult))
            jsonObject.put("verticalName", vertical.verticalName)
            jsonObject.put("verticalId", vertical.verticalId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Visit.getInstance().trackEvent(getString(R.string.gaActionChooseVertical), jsonObject)

        val verticalIntent = Intent(this, OnlineDoctorListActivity::class.java)
        verticalIntent.putExtra("hv", vertical.verticalId.toString())
        verticalIntent.putExtra("relative", selectedRelative)
        verticalIntent.putExtra("labOrderId", labOrderId)
        verticalIntent.putExtra("labPatientName", labPatientName)
        verticalIntent.putExtra("labAllowSearch", labAllowSearch)
        startActivity(verticalIntent)
    }

    override fun onPrereqsReceived(responsePrereqs: ResponsePrereqs) {
        // Relations and dependent settings are taken only from a "Success" message, compared
        // case-insensitively. The suggestion search is started whether or not that check passes.
        if (responsePrereqs.message.equals("Success", ignoreCase = true)) {
            availableRelationList = ArrayList()
            availableRelationList.addAll(responsePrereqs.relations)
            ResponsePrereqs()
            this.responsePrereqs = responsePrereqs

            // Search is shown only when allowed; lab orders show it unless lab search is allowed
            if (!responsePrereqs.allowSearch) {
                binding.footerContainer.visibility = View.GONE
            } else if (labOrderId > 0) {
                if (labAllowSearch) {
                    binding.footerContainer.visibility = View.GONE
                } else {
                    binding.footerContainer.visibility = View.VISIBLE
                }
            } else {
                binding.footerContainer.visibility = View.VISIBLE
            }

            canAddNewDependents = responsePrereqs.canAddNewDependents
            disclaimerMessage = responsePrereqs.disclaimerMessage
            dependentLimit = responsePrereqs.dependentLimit
            disclaimers = responsePrereqs.disclaimersAndCheckboxes
        }

        searchWithDebounce()
        binding.headerView.container.visibility = View.GONE
    }

    override fun onWarning(message: String) {
        binding.headerView.container.visibility = View.VISIBLE
        binding.headerView.titleText.text = message
        Log.d("mytag", "onlineDoctorAdapter.clearModels()")
        onlineDoctorAdapter.clearModels()
        binding.progressIndicator.visibility = View.GONE
    }

    override fun onRelativeAdded(
        name: String,
        relationId: Int,
        dob: String,
        age: Long
    ) {
    }

    /**
     * availableRelationList is assigned only by a successful prereqs response. The sheet therefore
     * relies on that response having arrived.
     */
    override fun onRelativeSelected(relative: Relative) {
        relativeBottomSheet = EditDependentBottomSheet.newInstance(
            relative,
            availableRelationList
        )
        relativeBottomSheet!!.show(
            supportFragmentManager,
            EditDependentBottomSheet.getTag()
        )
    }

    override fun onRelativeUpdated(
        name: String,
        relationId: Int,
        dob: String,
        age: Long,
        relativeId: Int
    ) {
        Log.d("mytag", "name:$name relationId:$relationId dob:$dob relativeId:$relativeId")
        relativePresenter!!.updateRelative(
            name,
            relationId,
            dob,
            age,
            relativeId
        )
    }

    override fun onRelativesLoaded(
        relativeList: List<Relative>,
        isSaved: Boolean
    ) {
        relatives = ArrayList()
        relatives.addAll(relativeList)

        // Only a saved result reopens the patient picker, and only for the doctor that was last
        // shown.
        if (isSaved) {
            if (selectedDoctorList != null) {
                onDoctorSelected(selectedDoctorList!!)
            }
        }
    }

    /**
     * After an edit succeeds, the open sheet is dismissed and the relatives are reloaded.
     */
    override fun onSuccess() {
        if (relativeBottomSheet != null) {
            if (relativeBottomSheet!!.isVisible) relativeBottomSheet!!.dismiss()
        }

        presenter!!.loadRelatives(true)
    }

    override fun onError(message: String) {
        Toast.makeText(
            this@OnlineDoctorListActivity,
            message, Toast.LENGTH_SHORT
        ).show()
    }

    override fun onRelativesReceived(relatives: UserRelatives) {
    }

    override fun onDisclaimerShown(disclaimer: String) {
    }

    fun onPatientSelected(relative: Relative?, doctorList: DoctorList?) {
        selectedRelative = relative
        selectedDoctor = doctorList

        Visit.getInstance().openChat("Online Consultation Patient Selected", this)

        // An active doctor goes straight to checkout with slot and date cleared. An inactive
        // doctor gets the follow-up calendar instead.
        if (doctorList != null) {
            if (doctorList.isActive) {
                selectedTime = null
                requestedSlot = null
                requestedDate = null

                trackAndOpenCheckout(doctorList)
            } else {
                // Without a roster timestamp (value 0 or less), today's calendar is treated as
                // available.
                var isTodayCalendarPresent = true
                if (doctorList.nextRosterTimestamp > 0L) {
                    isTodayCalendarPresent = DateUtils.isToday(doctorList.nextRosterTimestamp)
                }

                val followUpCalendarBottomSheetDialogFragment: DialogFragment

                // A relative with an id above 0 is passed by id. Otherwise -1 is sent.
                if (relative != null && relative.id > 0) {
                    followUpCalendarBottomSheetDialogFragment = FollowUpCalendarBottomSheetDialogFragment(
                        false,
                        doctorList.doctorId,
                        this,
                        isTodayCalendarPresent,
                        selectedRelative!!.id
                    )
                } else {
                    followUpCalendarBottomSheetDialogFragment = FollowUpCalendarBottomSheetDialogFragment(
                        false,
                        doctorList.doctorId,
                        this,
                        isTodayCalendarPresent,
                        -1
                    )
                }

                followUpCalendarBottomSheetDialogFragment.show(supportFragmentManager, "bottomSheet")
            }
        }
    }

    override fun onDoctorSelected(doctorList: DoctorList) {
        selectedDoctorList = doctorList

        // Lab orders skip the patient picker and go straight to checkout.
        if (labOrderId > 0) {
            trackAndOpenCheckout(doctorList)
        } else {
            val dependents = ConsultationSelectorDialogFragment.newInstance()

            // Set required data
            dependents.setRelationsAndSource(
                availableRelationList,
                OnlineDoctorListActivity::class.java.simpleName
            )
            dependents.setRelativesAndDoctor(relatives, doctorList)
            // Add-patient is offered only when adding is allowed and the count is below the limit.
            // Example: with a limit of 4 and 4 relatives, it is hidden.
            dependents.setShowAddPatient(if (canAddNewDependents) relatives.size < dependentLimit else false)
            dependents.setIncludeSelf(true)

            dependents.setDisclaimerText(disclaimerMessage)

            dependents.setDisclaimers(disclaimers, verticalId)

            dependents.setConsultMode("online")
            dependents.setDependentLimit(dependentLimit)

            dependents.show(supportFragmentManager, "TAG_SELECT_MEMBER")
        }
    }

    private fun trackAndOpenCheckout(doctorList: DoctorList?) {
        val jsonObject = JSONObject()

        try {
            jsonObject.put("screenName", getString(R.string.onlineDoctor))
            jsonObject.put("category", getString(R.string.gaCategoryOnlineConsult))
            // Relation and age are tracked only for relatives whose id is above 0.
            if (selectedRelative!!.id > 0) {
                jsonObject.put("relativeRelation", selectedRelative!!.relation)
                jsonObject.put("relativeAge", selectedRelative!!.relativeAge)
            }
            jsonObject.put("doctorName", doctorList!!.doctorName)
            jsonObject.put("doctorVertical", doctorList.vertical)
            jsonObject.put("doctorExperience", doctorList.experience)
            jsonObject.put("doctorId", doctorList.doctorId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Visit.getInstance().trackEvent(getString(R.string.gaActionOnlineConsult), jsonObject)

        val issueString = StringBuilder()

        if (issues.isNotEmpty()) {
            for (i2 in issues.indices) {
                // Each id is inserted at the front, so the order is reversed and a trailing comma
                // remains. For issue ids 3 then 7 this gives "7,3,".
                issueString.insert(0, "${issues.get(i2).issueId},")
            }
        }

        // Both the schedule and direct URLs already carry "?doctorId=", and the assistant URL
        // carries "?assistantId=", so every later part is joined with "&". A picked slot
        // (selectedTime non-null) routes to schedule-consult. Example:
        // DOCTOR_CONSULT_URL?doctorId=12&issues=7,3,&relativeId=5&amount=499.
        var url = if (doctorList!!.isAssistant) {
            ApiUrls.assistantUrl + "?assistantId=" + doctorList.doctorId
        } else {
            if (selectedTime != null) ApiUrls.apiRoot + "/opd/consult/schedule-consult?doctorId=" + doctorList.doctorId
            else ApiUrls.specialistConsultUrl + "?doctorId=" + doctorList.doctorId
        }

        if (issueString.isNotEmpty()) {
            url += "&issues=$issueString"
        }

        // relativeId is added only for a relative with an id above 0. The relative object itself
        // is passed to checkout as an extra in every case.
        if (selectedRelative != null && selectedRelative!!.id > 0) {
            url += "&relativeId=" + selectedRelative!!.id
        }

        // Slot and date are sent only as a pair. onPatientSelected clears both for active doctors,
        // so only a slot picked in the calendar reaches this point.
        if (requestedDate != null && requestedSlot != null) {
            url += "&requestedDate=$requestedDate&requestedSlot=$requestedSlot"
        }

        url += "&amount=" + doctorList.finalFee

        if (labOrderId > 0) {
            url += "&labOrderId=" + labOrderId
        }

        val checkoutIntent = Intent(this, OnlineConsultationCheckoutActivity::class.java)
        checkoutIntent.putExtra("issue", issueString.toString())
        checkoutIntent.putExtra("relative", selectedRelative)
        if (doctorList.isAssistant) {
            checkoutIntent.putExtra("isAssistant", true)
        }
        checkoutIntent.putExtra("doctorId", doctorList.doctorId)
        checkoutIntent.putExtra("url", url)

        checkoutIntent.putExtra("labPatientName", labPatientName)
        checkoutIntent.putExtra("labOrderId", labOrderId)

        checkoutIntent.putExtra("selectedTime", selectedTime)
        checkoutIntent.putExtra("verticalId", verticalId)

        checkoutIntent.putExtra("insertId", insertId)

        startActivity(checkoutIntent)
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can request the next page.
                if (dy > 0) {
                    val manager = layoutManager
                    visibleItemCount = manager!!.childCount
                    totalItemCount = manager.itemCount
                    firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    // This fires once the last item is on screen. Example: 8 visible children from
                    // position 12 with 20 items total gives 8 + 12 >= 20, so it triggers.
                    // canLoadMore is cleared before the token check, and only onOnlineChosen sets
                    // it again, when a token is held.
                    if (canLoadMore && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        canLoadMore = false
                        // Load the next page when there is a page token
                        if (nextPageToken != null && !nextPageToken!!.isEmpty()) {
                            presenter!!.getOnlineDoctorList(
                                userId = issueId,
                                profileId = verticalId,
                                extraId = healthIssueCode,
                                consultId = healthIssueId.toString(),
                                labsFlag = labOrderId,
                                nextValue = nextPageToken?.toIntOrNull() ?: 0,
                                availabilityFilter = viewModel.filterState.value.availabilityFilter,
                                genderFilter = viewModel.filterState.value.genderFilter,
                                languageFilter = viewModel.filterState.value.allLanguageList.filter { it.isSelected }.map { it.name }.toMutableList()
                            )
                        }
                        Log.v("...", "Last Item Wow !")
                    }
                }
            }
        })
    }

    override fun onSuggestionSelected(keyword: String) {
        binding.pagination.input.setText(keyword)
        // Puts the cursor at the end of the inserted keyword.
        val position = binding.pagination.input.length()
        Selection.setSelection(binding.pagination.input.text, position)

        Log.d("mytag", "onlineDoctorAdapter.clearModels()")
        onlineDoctorAdapter.clearModels()
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun onRecentSearchClicked(keyword: String) {
        var isKeywordFound = false

        // if search term exists, return
        for (i in recentSearchTerms!!.indices) {
            if (recentSearchTerms!![i] == keyword) {
                isKeywordFound = true
                break
            }
        }
        if (!isKeywordFound) {
            roomInstance.insertRecentSearch(keyword, this)
        }
    }

    override fun onRecentSearchDocsLoaded(recentSearchDocs: List<RecentSearchDoc>) {
        // Replaces the held terms in the order the docs arrive.
        recentSearchTerms!!.clear()
        for (i in recentSearchDocs.indices) {
            recentSearchTerms!!.add(recentSearchDocs[i].keyWord)
        }
    }

    // Debounced suggestion search fed by the search text
    private fun searchWithDebounce() {
        initSuggestionObserver()
        needleSource.debounce(300, TimeUnit.MILLISECONDS).switchMap { searchTxt: String ->
            OkHttpRequests.getRequest(
                ApiUrls.onlineAutoSuggestUrl(searchTxt),
                ResponseSuggestion::class.java
            ).subscribeOn(rx.schedulers.Schedulers.io())
        }.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(suggestionObserver)
    }

    private fun initSuggestionObserver() {
        suggestionObserver = object : rx.Subscriber<ResponseSuggestion>() {
            override fun onError(e: Throwable) {
                // restart the search stream after an error
                e.printStackTrace()
                searchWithDebounce()
            }

            override fun onCompleted() {
            }

            override fun onNext(responseIssueSearch: ResponseSuggestion) {
                binding.progressIndicator.visibility = View.GONE

                // Results are shown only for a "success" message with at least one suggestion. Any
                // other message, or an empty list, shows the no-result title.
                if (responseIssueSearch.message.equals(
                        "success",
                        ignoreCase = true
                    ) && responseIssueSearch.suggestions.size > 0
                ) {
                    Log.d("mytag", "onlineDoctorAdapter.addSuggestions()")
                    onlineDoctorAdapter.addSuggestions(
                        responseIssueSearch.suggestions,
                        selectedRelative,
                        "online",
                        this@OnlineDoctorListActivity,
                        labOrderId,
                        labPatientName,
                        labAllowSearch
                    )
                } else {
                    Log.d("mytag", "onlineDoctorAdapter.addEmptyState()")
                    onlineDoctorAdapter.addEmptyState()
                }
            }
        }
    }

    /**
     * The title-bar back button always finishes and skips the search-clearing step of
     * onBackPressed.
     */
    private fun onBackClicked(v: View) {
        finish()
    }

    /**
     * Retry resets paging and reloads everything through loadInitialData.
     */
    private fun onClearClicked(v: View) {
        nextPageToken = null
        // start loading
        binding.progressIndicator.visibility = View.VISIBLE
        presenter!!.loadInitialData(sourceTag)
    }

    companion object {
        var currentActivity: Activity? = null
            private set
    }
}
