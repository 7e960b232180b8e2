package com.ixbelio.android.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import api.endpoints.ApiUrls
import app.consult.sheet.FollowUpCalendarBottomSheetDialogFragment
import app.dashboard.DoctorDetailsController2
import app.feedback2.AppointmentDateSheet
import app.feedback2.EditDependentBottomSheet
import app.ui.listeners.DoctorBookingCallback
import app.ui.listeners.RelationHost
import app.ui3.DialogUtils
import app.ui3.DoctorAvailability
import analytics2.ActivityHelper
import butterknife.BindView
import butterknife.ButterKnife
import com.ixbelio.android.Dialogs.ConsultationSelectorDialogFragment
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.BookingInfo
import com.ixbelio.android.model.DisclaimersAndCheckboxes
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.DoctorRosterTimingItemNew
import com.ixbelio.android.model.Illness
import com.ixbelio.android.model.Issue
import com.ixbelio.android.model.Online
import com.ixbelio.android.model.Relation
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponsePrereqs
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.pojo.UserRelatives
import com.ixbelio.android.presenter.OnlineDoctorPresenter
import com.ixbelio.android.presenter.RelativePresenter
import com.ixbelio.android.presenter.DoctorSearchPresenter
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.ScreenUtils
import results.FetchResult
import network.RetrofitClientFactory
import rx.subscriptions.CompositeSubscription
import org.json.JSONException
import org.json.JSONObject

/**
 * Doctor profile screen. It loads the user's relatives, then the booking prerequisites and the
 * doctor details, and sends a booking either to offline slot selection or to online checkout.
 */
class OpdDoctorProfileActivity : AppCompatActivity(), DoctorBookingCallback, ConsultationSearchClickListener,
    RelationHost, RelativePresenter.DependentListener, RelativeActionListener, MessageListener {

    @JvmField
    @BindView(R.id.whiteGradient)
    var whiteGradient: ImageView? = null

    @JvmField
    @BindView(R.id.reason)
    var reason: TextView? = null

    @JvmField
    @BindView(R.id.try_again)
    var try_again: TextView? = null

    @JvmField
    @BindView(R.id.progressView)
    var progressView: ProgressBar? = null

    @JvmField
    @BindView(R.id.no_internet_layout)
    var no_internet_layout: View? = null

    @JvmField
    @BindView(R.id.consult_now_textview)
    var consult_now_textview: TextView? = null

    @JvmField
    @BindView(R.id.consult_now_free)
    var consult_now_free: TextView? = null

    @JvmField
    @BindView(R.id.bottom_view1)
    var bottom_view1: View? = null

    @JvmField
    @BindView(R.id.second_button_layout)
    var second_button_layout: View? = null

    @JvmField
    @BindView(R.id.button)
    var button: TextView? = null

    @JvmField
    @BindView(R.id.title)
    var title: TextView? = null
    private var boldTypeface: Typeface? = null

    @JvmField
    @BindView(R.id.cross)
    var cross: AppCompatImageView? = null
    private var relativePresenter: RelativePresenter? = null
    lateinit var apiService: ApiService

    private var relationSheet: EditDependentBottomSheet? = null

    @JvmField
    @BindView(R.id.recyclerView)
    var recyclerView: RecyclerView? = null
    private var adapter: DoctorDetailsController2? = null
    private var consultPresenter: DoctorSearchPresenter? = null
    var prereqPresenter: OnlineDoctorPresenter? = null
        private set
    private var doctorId: String? = null
    private var selectedTime: String? = null

    private var latitude: Double? = null
    private var longitude: Double? = null
    private var isAssistant = false
    var reimbursable = false
    var cashless = false
    var ftCashless = false
    private var consultMode: String? = null
    var userInfo: UserInfo? = null
    private var doctorList: DoctorList? = null
    private var selectedRelative: Relative? = null
    private var issues: List<Issue>? = null
    private var compositeDisposable: CompositeSubscription? = null
    /**
     * -1 means no lab order was passed. A value above zero skips the member selector in
     * showMemberSelector.
     */
    private var labOrderId = -1
    private var labPatientName: String? = null
    private var doNotShowConfirmButton = false
    /**
     * Only assigned by a prerequisites response whose message is "Success". Reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var availableRelationList: MutableList<Relation>
    private var relatives: ArrayList<Relative>? = null
    var disclaimerMessage: String? = null
    var dependentLimit = 0
    var canAddNewDependents = false
    var disclaimersAndCheckboxes: List<DisclaimersAndCheckboxes>? = null
    private var selectedDoctor: DoctorList? = null
    private var bookingTime: Long = 0L
    private var preBooked = false
    private var insertId = -1
    private var requestedDate: String? = null
    private var requestedSlot: String? = null
    private var verticalId: Int = 0
    private var illness: Illness? = null

    companion object {
        /**
         * Holds the most recently created instance, assigned in onCreate. It can be written only
         * from inside this class.
         */
        var currentActivity: Activity? = null
            private set
        private const val TAG = "OpdDoctorProfileActivity"
    }

    /**
     * Every relatives load replaces the stored list, re-fetches prerequisites and reloads the
     * doctor. Doctor loading starts only after relatives are stored, so the booking buttons wired
     * in onDoctorSlotSelected find a non-null relative list.
     */
    override fun onRelativesLoaded(relativeList: List<Relative>, proceed: Boolean) {
        this.relatives = ArrayList()
        relatives!!.addAll(relativeList)
        // A reload with proceed set reopens the member selector for the doctor already shown.
        if (proceed && doctorList != null) {
            showMemberSelector(doctorList!!)
        }

        fetchPrerequisites()

        if (!isAssistant) {
            // latitude and longitude are never null here because onCreate reads them with a 0.0
            // default.
            consultPresenter!!.loadNearbyDoctors(doctorId, latitude!!, longitude!!, illness)
        } else {
            consultPresenter!!.loadDoctorList(doctorId)
        }
    }

    override fun onRelativesReceived(response: UserRelatives) {}

    override fun onVerticalSelected(vertical: Vertical) {}

    override fun onRelativeSelected(relative: Relative) {
        relationSheet = EditDependentBottomSheet.newInstance(relative, availableRelationList)
        relationSheet!!.show(supportFragmentManager, EditDependentBottomSheet.getTag())
    }

    override fun onMemberAdded() {
        prereqPresenter!!.loadRelatives(true)
    }

    /**
     * A dependent edit went through, so the edit sheet is closed and relatives are reloaded with
     * proceed set, which reopens the selector.
     */
    override fun onSuccess() {
        if (relationSheet != null && relationSheet!!.isVisible) {
            relationSheet!!.dismiss()
        }
        prereqPresenter!!.loadRelatives(true)
    }


    /**
     * A doctor with a non-empty latitude is booked offline, and anything else is booked online. A
     * non-empty opdLabel shows the two-button layout. Otherwise a single button shows
     * bookingLabel.
     */
    override fun onDoctorSlotSelected(
        doctorList: DoctorList,
        bookingInfo: BookingInfo,
        preBooked: Boolean,
        doctorRosterTimeItems: List<DoctorRosterTimingItemNew>,
        bookingTime: Long
    ) {
        this.doctorList = doctorList
        verticalId = doctorList.verticalId
        this.preBooked = preBooked
        this.bookingTime = bookingTime

        progressView!!.visibility = View.GONE
        if (doctorList.latitude != null && doctorList.latitude!!.isNotEmpty()) {
            consultMode = "offline"
            Visit.getInstance()
                .openChat("Offline Appointments Doctor Profile Screen", this)

            if (!bookingInfo.offline.opdLabel.isNullOrEmpty()) {
                bottom_view1!!.visibility = View.GONE
                second_button_layout!!.visibility = View.VISIBLE
            } else {
                button!!.text = bookingInfo.offline.bookingLabel
                bottom_view1!!.visibility = View.VISIBLE
                second_button_layout!!.visibility = View.GONE

            }

        } else {
            consultMode = "online"
            Visit.getInstance()
                .openChat("Online Consultations Doctor Profile Screen", this)
            if (!bookingInfo.online.opdLabel.isNullOrEmpty()) {
                bottom_view1!!.visibility = View.GONE
                second_button_layout!!.visibility = View.VISIBLE
            } else {
                button!!.text = bookingInfo.online.bookingLabel
                bottom_view1!!.visibility = View.VISIBLE
                second_button_layout!!.visibility = View.GONE

            }
        }

        adapter!!.addDoctorDetails(
            doctorList,
            latitude!!,
            longitude!!,
            consultMode,
            doctorRosterTimeItems
        )
        button!!.visibility = View.VISIBLE

        // This runs after the mode branch, so the intent flag hides whichever bottom layout that
        // branch made visible.
        if (doNotShowConfirmButton) {
            bottom_view1!!.visibility = View.GONE
            whiteGradient!!.visibility = View.GONE
            second_button_layout!!.visibility = View.GONE
        } else if (!preBooked && consultMode == "online") {
            button!!.text = "Book for Later"
        }

        consult_now_free!!.setOnClickListener {
            val baseUrl = Visit.getInstance().userPrefs.baseUrl
            val authToken = Visit.getInstance().userPrefs.authToken
            // Drops the first four characters of the stored token before it goes into the query. A
            // token shorter than four characters makes substring throw.
            val modifiedToken: String = authToken.substring(4)


            val url = "$baseUrl?auth=$modifiedToken"
            val i = Intent(this@OpdDoctorProfileActivity, WebViewActivity::class.java)
            i.putExtra("WEB_VIEW", url)
            i.putExtra("HIDE_SHARE", "true")
            i.putExtra("NAV_COLOR", R.color.primary)
            startActivity(i)

        }

        consult_now_textview!!.setOnClickListener {
            showMemberSelector(doctorList)

        }
        button!!.setOnClickListener {
            showMemberSelector(doctorList)

        }
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onWarning(message: String) {}

    override fun onDisclaimerShown(disclaimer: String) {}

    override fun onOnlineChosen(online: Online, isDependant: Boolean) {}

    /**
     * Expects "slot,date". For "A, B", the slot is "A" and the date is "B". Trailing empty parts
     * are dropped, so input without a second non-empty part throws at index 1. selectedDoctor must
     * already be set by onPatientSelected.
     */
    override fun onMessage(time: String) {
        // time holds the slot and the date, separated by a comma
        val splitTime = time.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        requestedSlot = splitTime[0].trim { it <= ' ' }
        requestedDate = splitTime[1].trim { it <= ' ' }
        selectedTime = time
        proceedWithConsult(selectedDoctor!!)
    }

    /**
     * consultMode is stored in lowercase, so the comparison ignores case. Offline goes straight to
     * slot selection with the first issue id, or 0 when there are no issues.
     */
    fun onPatientSelected(relative: Relative?, doctor: DoctorList?) {
        selectedRelative = relative
        selectedDoctor = doctor

        if ("Offline".equals(consultMode, ignoreCase = true)) {

            Visit.getInstance()
                .openChat("Offline Appointments Patient Selected", this)

            val intent = OfflineConsultSlotActivity.createIntent(
                this,
                latitude!!,
                longitude!!,
                relative,
                (if (issues.isNullOrEmpty()) 0 else issues!![0].issueId),
                doctor,
                null,
                null,
                relatives!!,
                illness,
            )
            startActivity(intent)
        } else {

            Visit.getInstance()
                .openChat("Online Consultation Patient Selected", this)

            doctor?.let {
                // A pre-booked doctor needs no calendar. Clearing the time, slot and date makes
                // proceedWithConsult use the specialist URL and skip the requested date and slot.
                if (preBooked) {
                    selectedTime = null
                    requestedSlot = null
                    requestedDate = null
                    proceedWithConsult(doctor)
                    return
                }

                // With no booking time, the doctor is treated as available today.
                val result = if (bookingTime > 0) {
                    DoctorAvailability.isAvailableToday(bookingTime)
                } else {
                    true
                }


                // A relative with an id above zero is passed by id. Self, or no relative at all,
                // is passed as -1.
                val bottomSheet =
                    if (relative != null && relative.id > 0) {
                        FollowUpCalendarBottomSheetDialogFragment(
                            true,
                            doctor.doctorId,
                            this@OpdDoctorProfileActivity,
                            result,
                            selectedRelative!!.id
                        )
                    } else {
                        FollowUpCalendarBottomSheetDialogFragment(
                            true,
                            doctor.doctorId,
                            this@OpdDoctorProfileActivity,
                            result,
                            -1
                        )
                    }

                bottomSheet.show(supportFragmentManager, "bottomSheet")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_profile)

        ButterKnife.bind(this)
        ActivityHelper.setUp(this)
        currentActivity = this
        title!!.text = "Profile"
        boldTypeface = ResourcesCompat.getFont(this, R.font.inter_bold)
        prereqPresenter = OnlineDoctorPresenter(this, this, null)
        // Unchecked cast. The caller must put a serializable List<Issue> under "issues".
        issues = intent.getSerializableExtra("issues") as List<Issue>?
        selectedRelative = intent.getSerializableExtra("relative") as Relative?
        doNotShowConfirmButton = intent.getBooleanExtra("doNotShowConfirmButton", false)
        doctorId = intent.getStringExtra("doctorId")
        isAssistant = intent.getBooleanExtra("isAssistant", false)
        // Missing coordinates become 0.0, so the later !! on latitude and longitude never fails.
        latitude = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("lng", 0.0)
        labOrderId = intent.getIntExtra("labOrderId", -1)
        labPatientName = intent.getStringExtra("labPatientName")
        insertId = intent.getIntExtra("insertId", -1)
        illness = intent.getParcelableExtra("illness")

        button!!.setPadding(0, ScreenUtils.dpToPx(this, 14), 0, ScreenUtils.dpToPx(this, 14))
        consult_now_textview!!.setPadding(0, ScreenUtils.dpToPx(this, 14), 0, ScreenUtils.dpToPx(this, 14))
        consult_now_free!!.setPadding(0, ScreenUtils.dpToPx(this, 14), 0, ScreenUtils.dpToPx(this, 14))
        button!!.typeface = boldTypeface
        consult_now_textview!!.typeface = boldTypeface
        consult_now_free!!.typeface = boldTypeface
        consult_now_textview!!.text = "Consult Now"
        consult_now_free!!.text = "Consult For Free"
        // Both bottom layouts stay hidden until doctor details arrive in onDoctorSlotSelected.
        bottom_view1!!.visibility = View.GONE
        second_button_layout!!.visibility = View.GONE

        Log.d(
            "mytag",
            "labOrderId: $labOrderId\nlabPatientName:$labPatientName\ninsertId: $insertId"
        )
        compositeDisposable = CompositeSubscription()

        cross!!.setOnClickListener {
            finish()
        }
        try_again!!.setOnClickListener {
            fetchPrerequisites()
            if (!isAssistant) {
                consultPresenter!!.loadNearbyDoctors(doctorId, latitude!!, longitude!!, illness)
            } else {
                consultPresenter!!.loadDoctorList(doctorId)
            }
        }
        // The whole load chain (relatives, then prerequisites, then the doctor) starts only when a
        // stored user is found. With no user, only "try again" triggers loading.
        Visit.getInstance().roomInstance.getUserInfoFromDB(object :
            RoomInstance.UserInfoDbListener {
            override fun onUserInfoFetched(userInfo: UserInfo?, status: FetchResult) {
                if (userInfo != null) {
                    this@OpdDoctorProfileActivity.userInfo = userInfo
                    prereqPresenter!!.loadRelatives(false)
                }
            }
        })
        // The presenter and adapter must exist before onRelativesLoaded and onDoctorSlotSelected
        // use them with !!.
        consultPresenter = DoctorSearchPresenter(this)
        adapter = DoctorDetailsController2(this, supportFragmentManager)

        recyclerView!!.adapter = adapter

        val url = "${ApiUrls.apiRoot}/"

        apiService = RetrofitClientFactory.buildClient(
            url,
            this,
            Visit.getInstance().userPrefs.authToken,
            true
        ).create(ApiService::class.java)
        relativePresenter = RelativePresenter(apiService, this)

    }

    /**
     * Tracks the booking event, then routes it. Offline bookings go to the date sheet for
     * reimbursable doctors and to slot selection for the rest. Online bookings go to checkout.
     */
    private fun proceedWithConsult(doctor: DoctorList) {
        val params = JSONObject()

        try {
            params.put("screenName", getString(R.string.doctorProfile))
            if ("Offline".equals(consultMode, ignoreCase = true)) {
                params.put("category", getString(R.string.gaCategoryOfflineConsult))
            } else {
                params.put("category", getString(R.string.gaCategoryOnlineConsult))
            }

            // Relation and age are sent only for dependents, meaning an id above zero. Self
            // bookings omit them.
            if (selectedRelative != null) {
                if (selectedRelative!!.id > 0) {
                    params.put("relativeRelation", selectedRelative!!.relation)
                    params.put("relativeAge", selectedRelative!!.relativeAge)
                }
            }
            params.put("doctorName", doctor.doctorName)
            params.put("doctorVertical", doctor.vertical)
            params.put("doctorExperience", doctor.experience)
            params.put("doctorId", doctor.doctorId)


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if ("Offline".equals(consultMode, ignoreCase = true)) {
            Visit.getInstance().trackEvent(
                getString(R.string.gaActionOfflineConsult),
                params
            )
        } else {
            Visit.getInstance().trackEvent(
                getString(R.string.gaActionOnlineConsult),
                params
            )
        }

        if ("Offline".equals(consultMode, ignoreCase = true)) {
            if (doctor.reimbursement) {
                val sheet: AppointmentDateSheet = AppointmentDateSheet.newInstance()
                sheet.selectedDoctor = doctor
                if (selectedRelative != null)
                    sheet.patient = selectedRelative!!
                sheet.latitude = latitude!!
                sheet.longitude = longitude!!
                sheet.show(supportFragmentManager, AppointmentDateSheet.Companion.getScreenTag())
            } else {
                startActivity(
                    OfflineConsultSlotActivity.createIntent(
                        this,
                        latitude!!,
                        longitude!!,
                        selectedRelative,
                        if (issues.isNullOrEmpty()) 0 else issues!![0].issueId,
                        doctor,
                        null,
                        null,
                        relatives!!,
                        illness,

                        )
                )
            }
        } else {

            var issueId = ""

            // Each id is prepended with a trailing comma. For issues [3, 7], the result is "7,3,".
            if (issues != null) {
                for (index in issues!!.indices) {
                    issueId = issues!![index].issueId.toString() + "," + issueId
                }
            }


            var url: String

            // Every base URL below already carries "?", so later parameters are appended with "&".
            if (isAssistant) {
                url = ApiUrls.assistantUrl + "?assistantId=" + doctor.doctorId
            } else {
                // A chosen calendar time routes to the schedule-consult endpoint. No time means an
                // immediate specialist consult.
                if (selectedTime != null) {
                    url =
                        "${ApiUrls.apiRoot}/opd/consult/schedule-consult" + "?doctorId=" + doctor.doctorId
                } else {
                    url = ApiUrls.specialistConsultUrl + "?doctorId=" + doctor.doctorId
                }
            }

            if (issueId.isNotEmpty()) {
                url = "$url&issues=$issueId"
            }

            if (selectedRelative != null && selectedRelative!!.id > 0) {
                url = "$url&relativeId=" + selectedRelative!!.id
            } else {
                // Self bookings get a placeholder Relative with id 0, so checkout always receives
                // a "relative" extra.
                selectedRelative = Relative()
                selectedRelative!!.id = 0
            }
            url = "$url&amount=" + doctor.finalFee
            if (labOrderId > -1) url += "&labOrderId=$labOrderId"
            // The requested date and slot are sent only as a pair.
            if (requestedDate != null && requestedSlot != null) {
                url += "&requestedDate=$requestedDate&requestedSlot=$requestedSlot"
            }

            val intent = Intent(this, OnlineConsultationCheckoutActivity::class.java)
            intent.putExtra("issue", issueId)
            if (selectedRelative != null) {
                intent.putExtra("relative", selectedRelative)
            }

            if (isAssistant) {
                intent.putExtra("isAssistant", true)
            }

            intent.putExtra("doctorId", doctor.doctorId)
            intent.putExtra("url", url)
            intent.putExtra("labPatientName", labPatientName)
            intent.putExtra("labOrderId", labOrderId)
            intent.putExtra("selectedTime", selectedTime)
            intent.putExtra("verticalId", verticalId.toString())
            intent.putExtra("insertId", insertId)
            startActivity(intent)
        }
    }

    /**
     * Results are applied only when the message equals "Success", ignoring case. Any other message
     * leaves earlier values in place but still hides the error layout.
     */
    private fun fetchPrerequisites() {
        compositeDisposable!!.add(
            prereqPresenter!!.buildPrereqsRequest(false, "find")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .doOnError {
                    // This handler and the one at the end of the chain both show the no-internet
                    // layout with the message from DialogUtils and hide the progress bar.
                    no_internet_layout!!.visibility = View.VISIBLE
                    reason!!.text = DialogUtils.getErrorMessage(it)
                    progressView!!.visibility = View.GONE
                }
                .subscribe({
                    no_internet_layout!!.visibility = View.GONE
                    if (it != null) {
                        if ("Success".equals(
                                it.message,
                                ignoreCase = true
                            )
                        ) {
                            reimbursable = it.reimburse
                            cashless = it.cashless
                            ftCashless = it.ftCashless
                            // The list is replaced, not merged, so relations from an earlier
                            // response do not linger.
                            availableRelationList = ArrayList()
                            availableRelationList.addAll(it.relations)
                            canAddNewDependents = it.canAddNewDependents
                            disclaimerMessage = it.disclaimerMessage
                            dependentLimit = it.dependentLimit
                            disclaimersAndCheckboxes = it.disclaimersAndCheckboxes

                        }
                    }
                }, {
                    no_internet_layout!!.visibility = View.VISIBLE
                    reason!!.text = DialogUtils.getErrorMessage(it)
                    progressView!!.visibility = View.GONE
                }))
    }

    /**
     * Requires the relatives list and availableRelationList to be set. A lab order bypasses
     * patient selection and goes straight to checkout.
     */
    private fun showMemberSelector(doctor: DoctorList) {
        if (labOrderId > 0) {
            proceedWithConsult(doctor)
            return
        }

        val selector: ConsultationSelectorDialogFragment =
            ConsultationSelectorDialogFragment.newInstance()
        selector.setRelationsAndSource(
            availableRelationList,
            OpdDoctorProfileActivity::class.java.simpleName
        )
        selector.setRelativesAndDoctor(relatives, doctor)
        // Adding a patient is offered only online, when allowed, and while under the limit. With a
        // limit of 3, two relatives show the option and three hide it.
        val showAddPatient =
            canAddNewDependents && consultMode == "online" && relatives!!.size < dependentLimit
        selector.setShowAddPatient(showAddPatient)

        // Only online bookings list the user themselves as a patient.
        selector.setIncludeSelf(consultMode == "online")
        selector.setDisclaimerText(disclaimerMessage)
        selector.setDisclaimers(disclaimersAndCheckboxes, verticalId.toString())
        selector.setConsultMode(consultMode)
        selector.setDependentLimit(dependentLimit)
        selector.show(supportFragmentManager, "TAG_SELECT_MEMBER")
    }

    override fun onRelativeAdded(name: String, selectedRelative: Int, dob: String, gender: Long) {
    }

    /**
     * The result returns through onSuccess, which closes the edit sheet and reloads relatives.
     */
    override fun onRelativeUpdated(
        name: String, relationId: Int,
        dob: String, gender: Long, relativeId: Int,
    ) {
        Log.d("mytag", "name:$name relationId:$relationId dob:$dob relativeId:$relativeId")

        relativePresenter!!.updateRelative(name, relationId, dob, gender, relativeId)
    }

    override fun onDoctorSelected(doctorList: DoctorList) {
    }

    override fun onPrereqsReceived(responsePrereqs: ResponsePrereqs) {
    }
}
