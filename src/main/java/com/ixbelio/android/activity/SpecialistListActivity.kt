package com.ixbelio.android.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlelia.leku.LocationPickerActivity
import com.ixbelio.akzo_reimbursement.pojo.MapDetailsModel
import com.ixbelio.android.Dialogs.ConsultationSelectorDialogFragment
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.BookingInfo
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.Illness
import com.ixbelio.android.model.Issue
import com.ixbelio.android.model.OfflineConsultationHospital
import com.ixbelio.android.model.Online
import com.ixbelio.android.model.Relation
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponseOfflineDoctorList
import com.ixbelio.android.model.ResponsePrereqs
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.presenter.OnlineDoctorPresenter
import com.ixbelio.android.presenter.NearbyDoctorPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.model.Prediction
import com.melsania.helper.model.RecentSearchLocation
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.AppUtils
import com.melsania.helper.utils.LocationTrackerUtil

import app.dialogs2.DisclaimerDialog
import app.dialogs2.OfflineHospitalDialog
import app.dialogs2.OfflineTreatmentExclusionDialog
import app.databinding2.ProgressListBinding7
import app.ui.listeners.HospitalActions
import app.labs.dialog.InfoDialog
import billdialog.DatePickerFragment
import app.feedback2.AddDoctorRequestFragment
import app.feedback2.AppointmentDateSheet
import app.location.dialog.ChooseLocationDialog
import app.location.dialog.PredictionSelectionListener
import app.billing.callbacks.ActionListener
import results.FetchResult
import app.upload.retry.ProgressDialogHelper
import analytics2.ActivityHelper
import app.dashboard.SearchResultsController2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Lists doctors of the given type ("online" or "clinic") near a location. It supports a debounced
 * text search, paging on scroll, filtering by a featured hospital, and add-doctor or empanel
 * requests.
 */
class SpecialistListActivity : AppCompatActivity(), ConsultationSearchClickListener,
    ActionListener, DatePickerDialog.OnDateSetListener, PredictionSelectionListener,
    RoomInstance.LocationListener2, NearbyDoctorPresenter.StatusListener, HospitalActions,
    OfflineHospitalDialog.HospitalPreferenceChooseListener, AddDoctorRequestFragment.OpenLocationPickerListener {

    var searchTerm: String? = null
    var type: String? = null
        private set
    private var issues: List<Issue>? = ArrayList()

    private var vertical: Vertical? = null
    var verticalNames: List<String>? = null
    var verticals: List<Vertical>? = null
    var illness: Illness? = null
        private set
    lateinit var relatives: ArrayList<Relative>
    private var relative: Relative? = null
    var relations: List<Relation>? = null
    var nextUrl: String? = null
    lateinit var adapter: SearchResultsController2
    var firstVisiblePosition = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var pageId = 1
    var place: String? = null
    var label: String? = null
        private set
    private var subscriptions: rx.subscriptions.CompositeSubscription? = null
    var presenter: NearbyDoctorPresenter? = null
        private set
    private var prediction: Prediction? = null
    var bookingInfo: BookingInfo? = null
        private set
    var healthCategory: String? = null
        private set

    /**
     * Gate for paging; true lets the next scroll to the end fetch one more page.
     */
    private var canLoadMore = true

    var visitFlag: Boolean = false
        private set

    // set when the chosen doctor is not a reimbursement doctor
    private var nonReimbursable = false

    private var responseObserver: rx.Subscriber<ResponseOfflineDoctorList>? = null

    private var searchSubject: rx.subjects.PublishSubject<String>? = null

    var addDoctor = false
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var locationChooser: ChooseLocationDialog? = null
    lateinit var roomInstance: RoomInstance
    lateinit var recentSearchLocations: List<RecentSearchLocation>
    lateinit var normalTypeFace: Typeface
    lateinit var boldTypeFace: Typeface

    var onlineFlag: Online? = null
    var locationAcquired = false

    lateinit var locationTrackerUtil: LocationTrackerUtil

    lateinit var progressDialog: ProgressDialogHelper

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            Log.d(AppointmentDateSheet.getScreenTag(), "granted: $it")
            if (it) {
                locationTrackerUtil.startLocationUpdates()
            } else {
                Log.d(AppointmentDateSheet.getScreenTag(), " access to the location is denied.")
                locationTrackerUtil.onPermissionDenied()
            }
        }
    var empanel = false

    lateinit var binding: ProgressListBinding7
    var savedParcelable: Parcelable? = null
        private set
    private var selectedHospital: OfflineConsultationHospital? = null

    var doctorPresenter: OnlineDoctorPresenter? = null
        private set
    private var dateDialog: AddDoctorRequestFragment? = null
    private var relativeDialog: AddDoctorRequestDialog? = null
    var reimburse = false
    var ftCashless = false
    var layoutManager: LinearLayoutManager? = null
        private set

    private fun loadPrereqs() {
        subscriptions!!.add(
            doctorPresenter!!.buildPrereqsRequest(
                false,
                "find"
            ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(
                rx.android.schedulers.AndroidSchedulers.mainThread()
            ).doOnSubscribe { }.doOnError { error: Throwable ->
                error.printStackTrace()
            }.subscribe({ o1: ResponsePrereqs? ->
                onPrereqsResponse(
                    o1
                )
            }, { e1: Throwable ->
                e1.printStackTrace()
            })
        )
    }

    private fun onPrereqsResponse(prereqs: ResponsePrereqs?) {
        // Only a "Success" message, in any case, is used; a null or failed response leaves
        // reimburse, addDoctor, empanel and the rest at false or null.
        if (prereqs != null && prereqs.message.equals(
                "Success",
                true
            )
        ) {
            reimburse = prereqs.reimburse
            ftCashless = prereqs.ftCashless
            addDoctor = prereqs.addDoctor
            empanel = prereqs.empanel
            relations = ArrayList<Relation>()
            (relations as ArrayList<Relation>).addAll(prereqs.relations)
            verticalNames = ArrayList<String>()
            verticals = ArrayList<Vertical>()
            (verticals as ArrayList<Vertical>).addAll(prereqs.verticals)
            for (i in prereqs.verticals.indices) {
                (verticalNames as ArrayList<String>).add(prereqs.verticals[i].verticalName)
            }
            // The add-doctor header appears only when adding or empanelling is allowed, and never
            // for visit users.
            if ((empanel || addDoctor) && !visitFlag) {
                binding.headerLayout.visibility = View.VISIBLE
            } else {
                binding.headerLayout.visibility = View.GONE
            }
        }
    }

    private fun loadOfflineDoctors() {
        var x = ""

        var y = 0

        if (issues != null && issues!!.size > 0) {
            // only the last issue id is kept
            for (i in issues!!.indices) {
                // Each id gets a trailing comma; for issues with ids 4 and 9 the result is "9,".
                x = "${issues!![i].issueId},"
            }
        }

        if (vertical != null) {
            y = vertical!!.verticalId
        }

        initResponseObserver()

        searchSubject!!.debounce(0, TimeUnit.MILLISECONDS)
            .switchMap { search: String ->
                OkHttpRequests.getRequest(
                    presenter!!.getAllDoctorsUrl(
                        type!!,
                        x,
                        latitude.toString(), longitude.toString(), y.toString(),
                        healthCategory, search,
                        AppUtils.getClientInfo(this)
                    ),
                    ResponseOfflineDoctorList::class.java
                )
            }.subscribeOn(
                rx.schedulers.Schedulers.io()
            ).observeOn(
                rx.android.schedulers.AndroidSchedulers.mainThread()
            ).subscribe(responseObserver)
    }

    private fun initResponseObserver() {
        responseObserver =
            object : rx.Subscriber<ResponseOfflineDoctorList>() {
                override fun onCompleted() {}
                override fun onError(e1: Throwable) {
                    e1.printStackTrace()
                    // On error the whole search chain is built again with a new observer, reusing
                    // the same issue and vertical filters.
                    loadOfflineDoctors()
                }

                override fun onNext(responseRegistartion: ResponseOfflineDoctorList) {
                    // Only a "success" message, in any case, is acted on; anything else leaves the
                    // list and the progress indicator as they are.
                    if (responseRegistartion.message.equals(
                            "success",
                            true
                        )
                    ) {
                        if (responseRegistartion.offline.list.size > 0) {
                            binding.headerView.root.visibility = View.GONE
                            binding.summaryView.contentLayout.visibility = View.GONE
                            // Type picks the online or the offline part of the response; for any
                            // other type onlineFlag keeps its earlier value.
                            if (type.equals(
                                    "online",
                                    true
                                )
                            ) {
                                onlineFlag = responseRegistartion.online
                            } else if (type.equals(
                                    "clinic",
                                    true
                                )
                            ) {
                                onlineFlag = responseRegistartion.offline
                            }
                            if (bookingInfo != null) {
                                onlineFlag!!.bookingInfo = bookingInfo
                            }
                            binding.progressIndicator.visibility = View.GONE
                            if (onlineFlag != null && onlineFlag!!.next != null) {
                                nextUrl = onlineFlag!!.next
                            }
                            if (label != null && label!!.isNotEmpty()) {
                                onlineFlag!!.bookingInfo.bookingLabel = label
                            }
                            binding.headerView.root.visibility = View.GONE
                            binding.summaryView.contentLayout.visibility = View.GONE
                            // The current search text is passed so the adapter receives the query
                            // that produced these results.
                            adapter.buildHospitalResults(
                                onlineFlag,
                                type,
                                binding.bottomBar.input.text.toString(),
                                latitude,
                                longitude, emptyList(), null, illness, savedParcelable
                            )
                            // No next page means this is the whole result. Visit users get the
                            // intimation footer; otherwise paging is re-armed for the scroll
                            // listener.
                            if (nextUrl == null || nextUrl!!.isEmpty()) {
                                if (visitFlag) {
                                    adapter.addFooter(this@SpecialistListActivity)
                                }
                            } else {
                                canLoadMore = true
                            }
                        } else {
                            // An empty result shows the intimation header for visit users, the
                            // add-doctor summary when adding or empanelling is allowed, and
                            // otherwise the adapter's empty state.
                            if (visitFlag) {
                                binding.headerView.root.visibility = View.VISIBLE
                            } else if (addDoctor || empanel) {
                                binding.summaryView.contentLayout.visibility =
                                    View.VISIBLE
                            } else {
                                binding.summaryView.contentLayout.visibility = View.GONE
                                binding.headerView.root.visibility = View.GONE
                                adapter.buildNoResults()
                            }
                            binding.progressIndicator.visibility = View.GONE
                        }
                    }
                }
            }
    }

    private fun isBlank(text: EditText?): Boolean {
        // Trimming removes every character up to the space character, so text made only of spaces,
        // tabs or newlines counts as blank.
        return text!!.text.toString().trim { it <= ' ' }.isEmpty()
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    firstVisiblePosition = layoutManager!!.findFirstVisibleItemPosition()

                    if (canLoadMore) {
                        // With 5 children visible from position 15 out of 20 items, 5 + 15 >= 20,
                        // so the end of the list has been reached.
                        if (visibleItemCount + firstVisiblePosition >= totalItemCount) {
                            // Turned off before the request so later scroll events cannot ask for
                            // the same page twice. It is turned back on only when a response
                            // brings a non-empty next URL, so once the last page has arrived it
                            // stays off.
                            canLoadMore = false
                            if (nextUrl != null && nextUrl!!.isNotEmpty()) {
                                searchDoctors(
                                    latitude,
                                    longitude,
                                    type
                                )
                            }
                            Log.v("...", "Last Item Wow !")
                        }
                    }
                }
            }
        })
    }

    private fun searchDoctors(
        lat: Double,
        lng: Double,
        searchType: String?
    ) {
        var x = ""
        var verticalId = 0

        if (issues != null && issues!!.size > 0) {
            // only the last issue id is kept
            for (i in issues!!.indices) {
                // Same format as in loadOfflineDoctors; ids 4 and 9 give "9,".
                x = "${issues!![i].issueId},"
            }
        }

        if (vertical != null) {
            verticalId = vertical!!.verticalId
        }

        // nextUrl is non-empty here because the scroll listener checks it before calling.
        subscriptions!!.add(
            presenter!!.fetchDoctorsPage(
                searchType!!,
                x,
                lat.toString(),
                lng.toString(),
                verticalId.toString(),
                nextUrl!!,
                healthCategory, AppUtils.getClientInfo(this)
            ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(
                rx.android.schedulers.AndroidSchedulers.mainThread()
            ).doOnSubscribe { }.doOnError { error: Throwable ->
                error.printStackTrace()
            }.subscribe({ o1: ResponseOfflineDoctorList ->
                invokeSearchCallback(
                    o1,
                    searchType
                )
            }, { e1: Throwable ->
                printErrorTrace(e1)
            })
        )
    }

    private fun invokeSearchCallback(responseRegistartion: ResponseOfflineDoctorList, searchType: String?) {
        if (responseRegistartion.message.equals(
                "success",
                true
            )
        ) {
            // Starts at 1, so the first extra page is reported as pageId 2.
            pageId++
            val obj = JSONObject()
            try {
                obj.put(
                    "screenName",
                    getString(
                        R.string.offlineDoctor
                    )
                )
                obj.put(
                    "category",
                    getString(
                        R.string.gaCategoryOfflineConsult
                    )
                )
                obj.put("pageId", pageId)
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
            Visit.getInstance().sendEvent(
                resources.getString(R.string.offlineDoctor),
                obj
            )
            // onlineFlag always takes the online part here, even when a clinic page is being
            // added.
            onlineFlag = responseRegistartion.online
            if (searchType.equals("online", true)) {
                nextUrl = onlineFlag!!.next
                adapter.buildOnlineList(onlineFlag, searchType, illness)
            } else if (searchType.equals("clinic", true)) {
                var offline = Online()
                offline = responseRegistartion.offline
                nextUrl = offline.next
                adapter.buildOnlineList(offline, searchType, illness)
            }
            // Returning here keeps the intimation footer off while more pages remain.
            if (nextUrl != null && nextUrl!!.isNotEmpty()) {
                canLoadMore = true
                return
            }
            if (visitFlag) {
                adapter.addFooter(this)
            }
        }
    }

    private fun printErrorTrace(error1: Throwable) {
        error1.printStackTrace()
    }

    private fun loadDoctors(lat: Double, lng: Double, type1: String?) {

        binding.progressIndicator.visibility = View.VISIBLE
        // Stays null when there are no issues, whereas the other two query builders send "" in
        // that case.
        var x: String? = null
        var y = 0


        if (issues != null && issues!!.isNotEmpty()) {
            // only the last issue id is kept
            for (i in issues!!.indices) {
                x = "${issues!![i].issueId},"
            }
        }

        if (this@SpecialistListActivity.vertical != null) {
            y = this@SpecialistListActivity.vertical!!.verticalId
        }


        presenter!!.fetchDoctorsAndHospitalsNearBy(
            type1!!,
            x, lat, lng,
            y.toString(),
            null,
            healthCategory, illness, AppUtils.getClientInfo(this)
        )
    }

    override fun onPredictionSelected(prediction: Prediction) {
        this.prediction = prediction
        latitude = prediction.latitude
        longitude = prediction.longitude
        binding.emptyText.setText(prediction.placeName)

        loadDoctors(latitude, longitude, type)

        // A place is stored among recent locations only when no entry has exactly the same
        // keyword, and the in-memory list is refreshed from the callback.
        if (prediction.placeName != null) {

            for (i in recentSearchLocations.indices) {
                val item = recentSearchLocations[i]
                if (item.keyWord == prediction.placeName) {
                    // Only the saving is skipped; doctors for the place are already loading.
                    return
                }
            }
            roomInstance.addRecentSearchLocation(prediction.placeName, object : RoomInstance.LocationListener2 {
                override fun onRecentSearchLocationsLoaded(recentSearchLocation: List<RecentSearchLocation>) {
                    onRecentSearchLocationsLoaded(recentSearchLocation)
                }
            })
        }
    }

    /**
     * The order matters: visit users always go to intimation onboarding, then the add-doctor
     * request is tried, then the empanel request.
     */
    override fun onRetry() {
        if (visitFlag) {
            openIntimationOnboarding()
        } else if (addDoctor) {
            // verticals is set only by a successful prereqs response; before that this line
            // throws.
            relativeDialog = AddDoctorRequestDialog(verticals!!)
            relativeDialog!!.longitude = longitude
            relativeDialog!!.latitude = latitude
            relativeDialog!!.relatives = relatives
            if (relative != null) {
                relativeDialog!!.selectedRelative = relative!!
            }
            relativeDialog!!.relations = relations
            relativeDialog!!.show(
                supportFragmentManager,
                AddDoctorRequestDialog::class.java.simpleName
            )
        } else if (empanel) {
            dateDialog = AddDoctorRequestFragment(this, verticals!!)
            dateDialog!!.latitude = latitude
            dateDialog!!.longitude = longitude
            dateDialog!!.show(supportFragmentManager, "TAG")
        }
    }

    override fun onRelativesLoaded(relativeList: List<Relative>, refresh: Boolean) {
        // Replaces the whole list on each load instead of appending.
        relatives = ArrayList<Relative>()
        relatives.addAll(relativeList)
    }

    override fun onRecentSearchLocationsLoaded(recentSearchLocation: List<RecentSearchLocation>) {
        recentSearchLocations = recentSearchLocation
    }

    override fun onVerticalSelected(vertical: Vertical) {
    }

    override fun onPrereqsReceived(responsePrereqs: ResponsePrereqs) {
    }

    fun openIntimationOnboarding() {
        startActivity(IntimationOnboardingActivity.createIntent(this, 1))
    }

    override fun onFeaturedCenterClick(center: OfflineConsultationHospital, savedParcelable: Parcelable?) {
        this.savedParcelable = savedParcelable
        // anyDoctorFlow 1 first offers a choice of hospital preference, which needs vertical to be
        // set; any other value filters straight to that hospital. The analytics event is sent in
        // both cases.
        if (center.anyDoctorFlow == 1) {
            OfflineHospitalDialog.newInstance(
                vertical!!,
                center
            ).show(this.supportFragmentManager, "ChooseHospitalOfflineDialog")
        } else {
            savePreferenceForAllVerticals(center)
        }
        // Use below constants for
        // 1. Hospital Name (Key :- hospitalName)
        // 2. Center ID (Key :- centerId)
        val obj = JSONObject()
        obj.put("hospitalName", center.name)
        obj.put("centerId", center.id)
        Visit.getInstance().sendEvent("Featured Center Clicked", obj)
    }

    override fun onDoctorSelected(doctorList: DoctorList) {
        // Kept in a field because onPatientSelected reads it after a member has been chosen in the
        // selector dialog.
        nonReimbursable = !doctorList.reimbursement
        // relatives is lateinit; reading it before onRelativesLoaded has run throws instead of
        // giving null.
        if (relatives != null && relatives.size > 0) {
            val selectorDialog = ConsultationSelectorDialogFragment.newInstance()
            selectorDialog.setRelationsAndSource(relations, SpecialistListActivity::class.java.simpleName)
            selectorDialog.setRelativesAndDoctor(relatives, doctorList)
            selectorDialog.show(
                supportFragmentManager,
                "TAG_SELECT_MEMBER"
            )
        } else if (Visit.getInstance().getPreferences().getAppUserType().equals("B2C", true)) {
            val dialogFragment =
                ConsultationSelectorDialogFragment.newInstance()
            dialogFragment.setRelationsAndSource(relations, SpecialistListActivity::class.java.simpleName)
            dialogFragment.setRelativesAndDoctor(relatives, doctorList)
            dialogFragment.show(
                supportFragmentManager,
                "TAG_SELECT_MEMBER"
            )
        } else {
            val obj = JSONObject()
            try {
                obj.put("screenName", getString(R.string.offlineDoctor))
                obj.put("category", getString(R.string.gaCategoryOfflineConsult))
                if (!isBlank(binding.bottomBar.input)) {
                    obj.put("searchTerm", binding.bottomBar.input.text.toString())
                }
                obj.put("doctorName", doctorList.doctorName)
                obj.put("doctorVertical", doctorList.vertical)
                obj.put("doctorExperience", doctorList.experience)
                obj.put("doctorId", doctorList.doctorId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Visit.getInstance().sendEvent(getString(R.string.gaActionOfflineConsult), obj)

            // Non-reimbursable doctors go straight to slot booking with the first issue id, or 0
            // if there is none. The others open the date sheet, which needs both vertical and
            // relative to be set.
            if (nonReimbursable) {
                var issueId = 0
                if (issues != null) {
                    issueId = if (issues!!.size > 0) {
                        issues!![0].issueId;
                    } else {
                        0;
                    }
                }
                startActivity(
                    OfflineConsultSlotActivity.createIntent(
                        this@SpecialistListActivity,
                        latitude,
                        longitude,
                        relative,
                        issueId,
                        doctorList,
                        null,
                        vertical,
                        relatives,
                        illness
                    )
                )
            } else {
                val dialog = AppointmentDateSheet.newInstance()
                dialog.doctor = doctorList
                dialog.verticalId = vertical!!.verticalId
                dialog.patient = relative!!
                dialog.latitude = latitude
                dialog.longitude = longitude
                dialog.show(
                    supportFragmentManager, AppointmentDateSheet.getScreenTag()
                )
            }
        }
    }

    override fun openLocationPicker() {
        val intent =
            LocationPickerActivity.Builder()
                .withLocation(latitude, longitude)
                .withGeolocApiKey("YOUR_GEOLOC_API_KEY")
                .withDefaultLocaleSearchZone().withSearchZone("INDIA_COUNTRY_CODE")
                .withUserNavigatingFromOPDFlow(true)
                .withSatelliteViewHidden()
                .withGeolocApiKey("YOUR_GEOLOC_API_KEY")
                .withMapStyle(R.raw.leku_style_string).withGoogleTimeZoneEnabled()
                .withUnnamedRoadHidden().withVoiceSearchHidden().build(this)
        intent.putExtra("layouts_to_hide", "")
        // 10123 is matched in onActivityResult; keep the two in step.
        startActivityForResult(intent, 10123)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    override fun onError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun savePreferenceForAllVerticals(selectedHospital: OfflineConsultationHospital) {
        adapter.reset()
        binding.progressIndicator.visibility = View.VISIBLE

        // choosing the already selected hospital clears the selection
        var hospital: OfflineConsultationHospital? = selectedHospital
        // Matching is by id only, so a different instance of the same hospital also clears the
        // selection.
        if (this.selectedHospital != null && this.selectedHospital!!.id == selectedHospital.id) {
            hospital = null
        }
        this.selectedHospital = hospital
        presenter!!.fetchDoctorsAndHospitalsNearBy(
            type!!,
            null, // issue
            latitude,
            longitude,
            vertical?.verticalId.toString(),
            null,
            this.selectedHospital?.id.toString(),
            illness,
            AppUtils.getClientInfo(this)
        )

        Visit.getInstance().logEvent("Featured Center Choose Doctor Clicked", this)
    }

    override fun onWarning(message: String) {
    }

    fun showInfoDialog() {
        val infoDialog = InfoDialog()
        infoDialog.setFromOfflineFlow(true)
        infoDialog.show(supportFragmentManager, "mytag")
    }

    override fun openHospitalList() {
        if (vertical != null) {
            startActivityForResult(
                HospitalListActivity.createIntent(
                    this,
                    latitude,
                    longitude,
                    binding.emptyText.text.toString(),
                    vertical!!,
                    relatives,
                    illness
                ),
                HospitalListActivity.getRequestCode()
            )
        }
    }

    override fun onDismissed() {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Cancelled results are ignored, so location and selection stay as they were.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                HospitalListActivity.getRequestCode() -> {
                    val selectedHospital: OfflineConsultationHospital =
                        resultData?.getParcelableExtra<OfflineConsultationHospital>(HospitalListActivity.getSelectedHospitalKey())!!
                    // A missing coordinate becomes 0.0.
                    latitude = resultData.getDoubleExtra("lat", 0.0)
                    longitude = resultData.getDoubleExtra("lng", 0.0)
                    binding.emptyText.setText(resultData.getStringExtra("placeName")!!)
                    Log.d(
                        "mytag",
                        "selectedHospital: $selectedHospital, lat: $latitude, lng: $longitude, placeName: ${binding.emptyText.text}"
                    )
                    savePreferenceForAllVerticals(selectedHospital)
                }
                // Must match the request code used in openLocationPicker.
                10123 -> {
                    if (resultData != null) {
                        val mapDetailsModel = MapDetailsModel(
                            resultData.getDoubleExtra("latitude", 0.0),
                            resultData.getDoubleExtra("longitude", 0.0),
                            resultData.getStringExtra("placeName"),
                            resultData.getStringExtra("address"),
                            resultData.getStringExtra("zipcode"),
                            resultData.getStringExtra("place_id"),
                            resultData.getStringExtra("selectedCity"),
                            resultData.getStringExtra("selectedState")
                        )
                        Log.d("mytag", "mapDetailsModel: $mapDetailsModel")
                        // The picked location goes to whichever add-doctor dialog is showing, and
                        // the relative dialog wins if both are. With neither visible, the result
                        // is dropped.
                        if (relativeDialog != null && relativeDialog!!.isVisible) {
                            relativeDialog!!.setMapDetails(mapDetailsModel)
                        } else if (dateDialog != null && dateDialog!!.isVisible) {
                            dateDialog!!.showMapDetails(mapDetailsModel)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_specialist_list)
        // The static field holds the most recently created instance.
        currentActivity = this

        // Inflates the layout again and replaces the view set just above; every binding reference
        // points into this second inflation.
        binding =
            DataBindingUtil.setContentView(this, R.layout.layout_specialist_list)
        ActivityHelper.setup(this)
        binding.progressIndicator.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.GONE
        binding.summaryView.contentLayout.visibility = View.GONE
        binding.headerView.root.visibility = View.GONE
        visitFlag = Visit.getInstance().getPreferences().getIntimationFlag()
        searchSubject = rx.subjects.PublishSubject.create()
        subscriptions = rx.subscriptions.CompositeSubscription()
        presenter =
            NearbyDoctorPresenter(createApiService(this), this)
        progressDialog = ProgressDialogHelper(this@SpecialistListActivity)
        roomInstance = (application as Visit).roomInstance
        recentSearchLocations = ArrayList()
        // Starts with an empty list so the location dialog can open before the stored recent
        // locations arrive through onRecentSearchLocationsLoaded.
        roomInstance.getRecentSearchLocations(this)

        searchTerm = intent.getStringExtra("searchTerm")
        type = intent.getStringExtra("type")
        // Unchecked casts; an absent extra gives null.
        issues = intent.getSerializableExtra("issue") as List<Issue>?
        healthCategory = intent.getStringExtra("hc")
        vertical = intent.getSerializableExtra("vertical") as Vertical?
        relative = intent.getSerializableExtra("relative") as Relative?
        bookingInfo = intent.getSerializableExtra("button") as BookingInfo?
        prediction = intent.getSerializableExtra("prediction") as Prediction?
        latitude = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("lng", 0.0)
        place = intent.getStringExtra("place")
        label = intent.getStringExtra("label")

        illness = intent.getParcelableExtra<Illness>("illness")

        illness?.let {
            if (it.exclusion) {
                OfflineTreatmentExclusionDialog().show(supportFragmentManager, "OfflineTreatmentExclusionDialog")
            }
        }
        Log.d(
            "mytag",
            "searchTerm: $searchTerm, type: $type, issues: $issues,  hc: $healthCategory, vertical: (${vertical?.verticalId}, ${vertical?.verticalName}), relative: $relative, bookingInfo: $bookingInfo, prediction: $prediction,   place: $place, label: $label, illness: $illness"
        )
        normalTypeFace = ResourcesCompat.getFont(this, R.font.inter_regular)!!
        boldTypeFace = ResourcesCompat.getFont(this, R.font.inter_semibold)!!
        binding.bottomBar.clearButton.visibility = View.GONE
        binding.bottomBar.input.typeface = normalTypeFace
        binding.bottomBar.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding.bottomBar.input.typeface = boldTypeFace
                    binding.bottomBar.clearButton.visibility = View.VISIBLE
                } else {
                    binding.bottomBar.input.typeface = normalTypeFace
                    binding.bottomBar.clearButton.visibility = View.GONE
                }
            }
        })

        binding.headerView.thirdText.setOnClickListener {
            openIntimationOnboarding()
        }

        doctorPresenter = OnlineDoctorPresenter(this, this, null)
        // Relatives are fetched only when a stored user row exists.
        Visit.getInstance().roomInstance.getUserInfo(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoFetched(userinfo: UserInfo?, status: FetchResult) {
                if (userinfo != null) {
                    doctorPresenter!!.loadRelatives(false)
                }
            }
        })
        binding.summaryView.titleText.setOnClickListener {
            if (addDoctor) {
                relativeDialog = AddDoctorRequestDialog(verticals!!)
                relativeDialog!!.latitude = latitude
                relativeDialog!!.longitude = longitude
                relativeDialog!!.relatives = relatives
                if (relative != null) {
                    relativeDialog!!.selectedRelative = relative!!
                }
                relativeDialog!!.relations = relations
                relativeDialog!!.show(supportFragmentManager, AddDoctorRequestDialog::class.java.simpleName)
            } else if (empanel) {
                dateDialog = AddDoctorRequestFragment(this, verticals!!)
                dateDialog!!.latitude = latitude
                dateDialog!!.longitude = longitude
                dateDialog!!.show(supportFragmentManager, "TAG")
            }
        }

        loadPrereqs()
        Visit.getInstance().logEvent(resources.getString(R.string.offlineDoctor), this)
        // With a hospital selected, back returns to the unfiltered list instead of closing;
        // onKeyDown does the same.
        binding.backImage.setOnClickListener {
            if (selectedHospital != null) {
                adapter.reset()
                loadDoctors(latitude, longitude, type)
                selectedHospital = null
            } else {
                finish()
            }
        }

        binding.listLayout.setOnClickListener {
            val obj = JSONObject()
            try {
                obj.put(
                    "screenName", getString(
                        R.string.offlineDoctor
                    )
                )
                obj.put(
                    "category", getString(
                        R.string.gaCategoryOfflineConsult
                    )
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Visit.getInstance().sendEvent("Offline Appointments Change Location", obj)
            locationChooser =
                ChooseLocationDialog.newInstance(recentSearchLocations, true)
            locationChooser!!.show(
                this.supportFragmentManager,
                "ChooseLocationDialog"
            )
        }

        locationTrackerUtil = LocationTrackerUtil(this)
        // Empty shows the progress dialog and Detailed shows the error. Value stores the fix, then
        // reverse-geocodes it on the IO dispatcher and loads doctors on the main thread.
        locationTrackerUtil.getLocationUpdates().observe(this) {
            when (it) {
                is NetworkResult.Value -> {
                    progressDialog.dismiss()
                    latitude = it.data!!.lat
                    longitude = it.data!!.long
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val placeName =
                                locationTrackerUtil.getPlaceName(
                                    it.data!!.lat,
                                    it.data!!.long
                                )
                            Log.d(AppointmentDateSheet.getScreenTag(), "placeName after reverse geocoding: $placeName")
                            withContext(Dispatchers.Main) {
                                binding.emptyText.setText(placeName)
                                place = placeName
                                loadDoctors(latitude, longitude, type)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Set before geocoding finishes, so onRestart will not ask for location again
                    // even if that step fails.
                    locationAcquired = true
                    Log.d(AppointmentDateSheet.getScreenTag(), "result:${it.data.toString()} ")
                }
                is NetworkResult.Detailed -> {
                    Toast.makeText(this@SpecialistListActivity, it.message, Toast.LENGTH_SHORT)
                        .show()
                    progressDialog.dismiss()
                }
                is NetworkResult.Empty -> {
                    progressDialog.show("Getting your current location")
                }
            }
        }

        // A place passed in the intent replaces the current location and skips the permission
        // request.
        if (prediction != null && (prediction!!.placeName?.length ?: 0) > 0) {
            binding.emptyText.setText(prediction!!.placeName)
            latitude = prediction!!.latitude
            longitude = prediction!!.longitude
            locationAcquired = true
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        setupScrollListener()

        binding.bottomBar.clearButton.setOnClickListener {
            binding.bottomBar.input.setText("")
        }

        binding.headerLayout.setOnClickListener {
            onRetry()
        }

        // Created after the intent and prediction have set latitude and longitude, so it starts
        // with those values; later location changes are passed through setData.
        adapter =
            SearchResultsController2(this, "search", supportFragmentManager, issues, relative, latitude, longitude, this, this)
        binding.recyclerView.setAdapter(adapter)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(layoutManager)

        // Must run after presenter and adapter exist, since the search chain calls both.
        loadOfflineDoctors()

        val emitter =
            com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(binding.bottomBar.input)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        emitter.doOnError { error: Throwable ->
            FirebaseCrashlytics.getInstance().recordException(error)
            error.printStackTrace()
        }.subscribe(object :
            rx.Subscriber<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent>() {
            override fun onCompleted() {}
            override fun onError(e1: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e1)
            }

            // Blank text reloads the default list. Otherwise the text is searched unless its
            // letters and digits alone spell "dr" in any case, so typing just a title does not
            // start a search.
            override fun onNext(textViewTextChangeEvent: com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) {
                if (!isBlank(binding.bottomBar.input)) {
                    if (binding.bottomBar.input.text.toString().length > 0) {
                        val result = binding.bottomBar.input.text.toString().trim { it <= ' ' }
                        // \W+ drops every non-word character, so "Dr. " becomes "Dr" and is
                        // skipped, while "Dr. Rao" becomes "DrRao" and is searched.
                        val value = result.replace("\\W+".toRegex(), "")
                        if (!value.equals("dr", true)) {
                            // Clearing nextUrl stops the scroll listener from paging the previous
                            // result list while the new search is running.
                            nextUrl = null
                            adapter.reset()
                            binding.progressIndicator.visibility = View.VISIBLE
                            searchSubject!!.onNext(binding.bottomBar.input.text.toString())
                            return
                        }
                    }
                    if (binding.bottomBar.input.text.toString().isEmpty()) {
                        binding.progressIndicator.visibility = View.GONE
                        loadDoctors(latitude, longitude, type)
                        searchTerm = ""
                    }
                } else {
                    loadDoctors(latitude, longitude, type)
                }
            }
        })
    }

    /** The add-doctor sheet's date field asks for the appointment date. */
    override fun onDismiss() {
        val datePickerFragment = DatePickerFragment()
        datePickerFragment.setMinDateTomorrow(true)
        datePickerFragment.show(supportFragmentManager, "mytag")
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        // DatePicker months start at 0, like Calendar.MONTH, so month 2 is formatted as "03"
        // without any offset.
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Only the empanel flow creates dateDialog; it must have been shown before a date can be
        // set.
        dateDialog!!.setAppointmentDate(sdf.format(cal.time))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (selectedHospital != null) {
                        adapter.reset()
                        loadDoctors(latitude, longitude, type)
                        selectedHospital = null
                    } else {
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        super.onRestart()
        val isGPSEnabled = locationTrackerUtil.isGpsEnabled()
        val isLocationPermissionAllowed = locationTrackerUtil.isLocationPermissionAllowed()
        Log.d(
            AppointmentDateSheet.getScreenTag(),
            "isGPSEnabled: $isGPSEnabled, isLocationPermissionAllowed: $isLocationPermissionAllowed, locationAcquired:$locationAcquired "
        )
        // Asks again if no location has been obtained yet, GPS is off, or the permission is
        // missing, for example after returning from system settings.
        if (!locationAcquired || !isGPSEnabled || !isLocationPermissionAllowed) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onDoctorsLoaded(
        responseRegistartion: ResponseOfflineDoctorList,
        hospitals: List<OfflineConsultationHospital?>?
    ) {
        binding.progressIndicator.visibility = View.GONE
        binding.headerView.root.visibility = View.GONE
        binding.summaryView.contentLayout.visibility = View.GONE
        if (type.equals("online", true)) {
            onlineFlag = responseRegistartion.online
        } else if (type.equals("clinic", true)) {
            onlineFlag = responseRegistartion.offline
        }

        if (bookingInfo != null) {
            onlineFlag!!.bookingInfo = bookingInfo
        }
        binding.progressIndicator.visibility = View.GONE
        if (onlineFlag != null && onlineFlag!!.next != null) {
            nextUrl = onlineFlag!!.next
        }
        if (label != null && label!!.isNotEmpty()) {
            onlineFlag!!.bookingInfo.bookingLabel = label
        }
        adapter.buildHospitalResults(
            onlineFlag,
            type,
            "",
            latitude,
            longitude,
            hospitals,
            selectedHospital,
            illness,
            savedParcelable
        )
        // At the end of the list, visit users get the intimation empty state when nothing was
        // found, and the footer otherwise.
        if (nextUrl == null || nextUrl!!.isEmpty()) {
            if (visitFlag) {
                if (onlineFlag!!.list.isEmpty()) {
                    adapter.addHeader(this)
                } else {
                    adapter.addFooter(this)
                }
            }
        } else {
            canLoadMore = true
        }
    }

    override fun onOnlineChosen(online: Online, hasNextPage: Boolean) {
    }

    override fun savePreferenceForVertical(vertical: Vertical, hospital: OfflineConsultationHospital) {
        // Books with the hospital instead of a doctor, so relative and doctor are null and the
        // issue id is 0.
        startActivity(
            OfflineConsultSlotActivity.createIntent(
                this,
                latitude,
                longitude,
                null,
                0,
                null,
                hospital,
                vertical,
                relatives,
                illness
            )
        )
        Visit.getInstance().logEvent("Featured Center Any Doctor Clicked", this)
    }

    override fun onDisclaimerShown(disclaimer: String) {
        val disclaimerDialog =
            DisclaimerDialog.newInstance(disclaimer)
        disclaimerDialog.show(supportFragmentManager, "TAG")
    }

    companion object {
        @JvmField var currentActivity: Activity? = null
    }

    /**
     * Called once a family member has been picked. The relative is kept for later bookings on this
     * screen.
     */
    fun onPatientSelected(relative: Relative, doctorList: DoctorList?) {
        this.relative = relative
        Visit.getInstance().logEvent("Offline Appointments Patient Selected", this)
        if (doctorList != null) {
            val obj = JSONObject()
            try {
                obj.put("screenName", getString(R.string.offlineDoctor))
                obj.put("category", getString(R.string.gaCategoryOfflineConsult))
                if (!isBlank(binding.bottomBar.input)) {
                    obj.put("searchTerm", binding.bottomBar.input.text.toString())
                }
                // Relation and age are logged only for a relative whose id is above 0.
                if (relative.id > 0) {
                    obj.put("relativeRelation", relative.relation)
                    obj.put("relativeAge", relative.relativeAge)
                }
                obj.put("doctorName", doctorList.doctorName)
                obj.put("doctorVertical", doctorList.vertical)
                obj.put("doctorExperience", doctorList.experience)
                obj.put("doctorId", doctorList.doctorId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Visit.getInstance().sendEvent(getString(R.string.gaActionOfflineConsult), obj)

            // Reads the flag stored by the preceding onDoctorClick for this doctor.
            if (nonReimbursable) {
                var issueId = 0
                if (issues != null) {
                    issueId = if (issues!!.size > 0) {
                        issues!![0].issueId;
                    } else {
                        0;
                    }
                }
                startActivity(
                    OfflineConsultSlotActivity.createIntent(
                        this@SpecialistListActivity,
                        latitude,
                        longitude,
                        relative,
                        issueId,
                        doctorList,
                        null,
                        null,
                        relatives,
                        illness
                    )
                )
            } else {
                val dialog =
                    AppointmentDateSheet.newInstance()
                dialog.doctor = doctorList
                dialog.verticalId = vertical!!.verticalId
                relative?.let { dialog.patient = it }
                dialog.latitude = latitude
                dialog.longitude = longitude
                dialog.show(
                    supportFragmentManager, AppointmentDateSheet.getScreenTag()
                )
            }
        }
    }
}
